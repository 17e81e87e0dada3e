// Stand-in for iText's com.itextpdf.text.Paragraph (iText is AGPL and not used here): OpenPDF's
// Paragraph under the name the app uses.
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph {
    public Paragraph() {
        super();
    }

    public Paragraph(String text) {
        super(text);
    }

    public Paragraph(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
