// Stand-in for JExcelAPI's jxl.format.BorderLineStyle under an obfuscated name: c thin.
package pg;

import jxl.format.BorderLineStyle;

public final class l_2 {
    public static final BorderLineStyle b = BorderLineStyle.NONE;
    public static final BorderLineStyle c = BorderLineStyle.THIN;

    private l_2() {
    }
}
