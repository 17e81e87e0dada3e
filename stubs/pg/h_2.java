// Stand-in for JExcelAPI's jxl.format.PageOrientation under an obfuscated name: c portrait.
package pg;

import jxl.format.PageOrientation;

public final class h_2 {
    public static final h_2 c = new h_2(PageOrientation.PORTRAIT);

    public final PageOrientation orientation;

    private h_2(PageOrientation orientation) {
        this.orientation = orientation;
    }
}
