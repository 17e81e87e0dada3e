// Stand-in for iText's com.itextpdf.text.Font (iText is AGPL and not used here): an OpenPDF font,
// with iText's FontFamily names mapped to OpenPDF's family numbers.
package com.itextpdf.text;

public class Font extends com.lowagie.text.Font {
    public static final int NORMAL = com.lowagie.text.Font.NORMAL;
    public static final int BOLD = com.lowagie.text.Font.BOLD;
    public static final int ITALIC = com.lowagie.text.Font.ITALIC;
    public static final int UNDERLINE = com.lowagie.text.Font.UNDERLINE;
    public static final int BOLDITALIC = com.lowagie.text.Font.BOLDITALIC;

    public enum FontFamily {
        COURIER(com.lowagie.text.Font.COURIER),
        HELVETICA(com.lowagie.text.Font.HELVETICA),
        TIMES_ROMAN(com.lowagie.text.Font.TIMES_ROMAN),
        SYMBOL(com.lowagie.text.Font.SYMBOL),
        ZAPFDINGBATS(com.lowagie.text.Font.ZAPFDINGBATS),
        UNDEFINED(com.lowagie.text.Font.UNDEFINED);

        final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public Font(FontFamily family, float size) {
        super(family.family, size);
    }

    public Font(FontFamily family, float size, int style) {
        super(family.family, size, style);
    }

    /**
     * iText takes a BaseColor here; this stub takes any AWT colour, which its BaseColor extends.
     */
    public Font(FontFamily family, float size, int style, java.awt.Color color) {
        super(family.family, size, style, color);
    }
}
