// Stand-in for iText's com.itextpdf.text.Rectangle (iText is AGPL and not used here): OpenPDF's
// Rectangle, whose border constants (NO_BORDER, TOP, BOTTOM, LEFT, RIGHT, BOX) the app names.
package com.itextpdf.text;

public class Rectangle extends com.lowagie.text.Rectangle {
    public Rectangle(float urx, float ury) {
        super(urx, ury);
    }

    public Rectangle(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }
}
