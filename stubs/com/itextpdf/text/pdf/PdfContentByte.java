// Stand-in for iText's com.itextpdf.text.pdf.PdfContentByte (iText is AGPL and not used here):
// OpenPDF's page canvas under the name the app uses.
package com.itextpdf.text.pdf;

public class PdfContentByte extends com.lowagie.text.pdf.PdfContentByte {
    public PdfContentByte(com.lowagie.text.pdf.PdfWriter writer) {
        super(writer);
    }
}
