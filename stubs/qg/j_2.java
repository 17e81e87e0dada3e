// Stand-in for JExcelAPI's jxl.write.WritableFont under an obfuscated name: an Arial font of the
// given size; l() makes it bold, m(colour) colours it.
package qg;

import jxl.format.Colour;
import jxl.write.WritableFont;
import jxl.write.WriteException;

public class j_2 extends WritableFont {
    public j_2(int pointSize) {
        super(WritableFont.ARIAL, pointSize);
    }

    public void l() throws WriteException {
        setBoldStyle(WritableFont.BOLD);
    }

    public void m(Colour colour) throws WriteException {
        setColour(colour);
    }
}
