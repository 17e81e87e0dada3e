// Stand-in for iText's com.itextpdf.text.pdf.PdfWriter (iText is AGPL and not used here): OpenPDF's
// writer, made the way OpenPDF's getInstance makes it, with canvases of the app's type.
package com.itextpdf.text.pdf;

import java.io.OutputStream;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {
    protected PdfWriter(com.lowagie.text.pdf.PdfDocument document, OutputStream os) {
        super(document, os);
        this.directContent = new PdfContentByte(this);
        this.directContentUnder = new PdfContentByte(this);
    }

    public static PdfWriter getInstance(com.lowagie.text.Document document, OutputStream os)
            throws com.lowagie.text.DocumentException {
        com.lowagie.text.pdf.PdfDocument pdf = new com.lowagie.text.pdf.PdfDocument();
        document.addDocListener(pdf);
        PdfWriter writer = new PdfWriter(pdf, os);
        pdf.addWriter(writer);
        return writer;
    }

    @Override
    public PdfContentByte getDirectContent() {
        return (PdfContentByte) super.getDirectContent();
    }

    @Override
    public PdfContentByte getDirectContentUnder() {
        return (PdfContentByte) super.getDirectContentUnder();
    }
}
