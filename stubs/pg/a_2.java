// Stand-in for JExcelAPI's jxl.format.Alignment under an obfuscated name: d left, e centre, f right.
package pg;

import jxl.format.Alignment;

public final class a_2 {
    public static final Alignment c = Alignment.GENERAL;
    public static final Alignment d = Alignment.LEFT;
    public static final Alignment e = Alignment.CENTRE;
    public static final Alignment f = Alignment.RIGHT;

    private a_2() {
    }
}
