// Stand-in for JExcelAPI's jxl.write.Label under an obfuscated name: a text cell; p is its text.
package qg;

import jxl.write.Label;
import jxl.write.WriteException;

public class d_2 extends Label {
    public final String p;

    public d_2(int column, int row, String text, i_2 format) throws WriteException {
        super(column, row, text, format.b());
        this.p = text;
    }
}
