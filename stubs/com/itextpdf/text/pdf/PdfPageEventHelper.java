// Stand-in for iText's com.itextpdf.text.pdf.PdfPageEventHelper (iText is AGPL and not used here):
// OpenPDF's page events handed on to handlers written with the app's writer and document types.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

public class PdfPageEventHelper extends com.lowagie.text.pdf.PdfPageEventHelper {
    public void onStartPage(PdfWriter writer, Document document) {
    }

    public void onEndPage(PdfWriter writer, Document document) {
    }

    @Override
    public void onStartPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
        if (writer instanceof PdfWriter) {
            onStartPage((PdfWriter) writer, Document.wrap(document));
        }
    }

    @Override
    public void onEndPage(com.lowagie.text.pdf.PdfWriter writer, com.lowagie.text.Document document) {
        if (writer instanceof PdfWriter) {
            onEndPage((PdfWriter) writer, Document.wrap(document));
        }
    }
}
