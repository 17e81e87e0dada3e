// Stand-in for JExcelAPI's jxl.write.biff.JxlWriteException under an obfuscated name; d is the
// message for changing a format that is read only.
package rg;

import jxl.write.WriteException;

public class n0_2 extends WriteException {
    public static final String d = "Attempt to modify a referenced format";

    public n0_2(String message) {
        super(message);
    }
}
