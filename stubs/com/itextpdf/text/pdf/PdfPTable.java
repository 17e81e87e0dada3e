// Stand-in for iText's com.itextpdf.text.pdf.PdfPTable (iText is AGPL and not used here): OpenPDF's
// table under the name the app uses.
package com.itextpdf.text.pdf;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    public PdfPTable(int numColumns) {
        super(numColumns);
    }

    public PdfPTable(float[] relativeWidths) {
        super(relativeWidths);
    }
}
