// Stand-in for JExcelAPI's jxl.format.Pattern under an obfuscated name: d solid fill.
package pg;

import jxl.format.Pattern;

public final class i_2 {
    public static final Pattern c = Pattern.NONE;
    public static final Pattern d = Pattern.SOLID;

    private i_2() {
    }
}
