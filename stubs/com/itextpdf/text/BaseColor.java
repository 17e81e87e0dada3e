// Stand-in for iText's com.itextpdf.text.BaseColor (iText is AGPL and not used here): an AWT colour,
// the colour type OpenPDF fonts and cells take.
package com.itextpdf.text;

public class BaseColor extends java.awt.Color {
    public static final BaseColor WHITE = new BaseColor(255, 255, 255);
    public static final BaseColor BLACK = new BaseColor(0, 0, 0);
    public static final BaseColor GRAY = new BaseColor(128, 128, 128);

    public BaseColor(int argb) {
        super(argb, true);
    }

    public BaseColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
