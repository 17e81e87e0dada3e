// Stand-in for iText's com.itextpdf.text.Phrase (iText is AGPL and not used here): OpenPDF's Phrase
// under the name the app uses.
package com.itextpdf.text;

public class Phrase extends com.lowagie.text.Phrase {
    public Phrase() {
        super();
    }

    public Phrase(String text) {
        super(text);
    }

    public Phrase(String text, com.lowagie.text.Font font) {
        super(text, font);
    }
}
