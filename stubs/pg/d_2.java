// Stand-in for JExcelAPI's jxl.format.Colour under an obfuscated name: g the title colour, i the
// header background, j the sub-header colour of the Excel export.
package pg;

import jxl.format.Colour;

public final class d_2 {
    public static final Colour g = Colour.DARK_BLUE;
    public static final Colour i = Colour.GREY_25_PERCENT;
    public static final Colour j = Colour.GREY_50_PERCENT;

    private d_2() {
    }
}
