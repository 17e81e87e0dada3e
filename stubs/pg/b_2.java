// Stand-in for JExcelAPI's jxl.format.VerticalAlignment under an obfuscated name: e centre.
package pg;

import jxl.format.VerticalAlignment;

public final class b_2 {
    public static final VerticalAlignment d = VerticalAlignment.TOP;
    public static final VerticalAlignment e = VerticalAlignment.CENTRE;
    public static final VerticalAlignment f = VerticalAlignment.BOTTOM;

    private b_2() {
    }
}
