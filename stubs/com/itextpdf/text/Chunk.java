// Stand-in for iText's com.itextpdf.text.Chunk (iText is AGPL and not used here): OpenPDF's Chunk
// under the name the app uses.
package com.itextpdf.text;

public class Chunk extends com.lowagie.text.Chunk {
    public Chunk(String content) {
        super(content);
    }

    public Chunk(String content, com.lowagie.text.Font font) {
        super(content, font);
    }
}
