// Stand-in for iText's com.itextpdf.text.pdf.PdfPCell (iText is AGPL and not used here): OpenPDF's
// table cell under the name the app uses.
package com.itextpdf.text.pdf;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    public PdfPCell() {
        super();
    }

    public PdfPCell(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }

    public PdfPCell(com.lowagie.text.Image image) {
        super(image);
    }

    public PdfPCell(com.lowagie.text.Image image, boolean fit) {
        super(image, fit);
    }
}
