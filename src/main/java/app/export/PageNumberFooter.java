/*
 * iText page event that stamps "Page N" near the bottom-right corner each time a page is finished,
 * where N is the document's current page number.
 */
package app.export;

import com.itextpdf.text.Document;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public final class PageNumberFooter extends PdfPageEventHelper {
    @Override
    public final void onEndPage(PdfWriter pdfWriter, Document document) {
        PdfContentByte directContent = pdfWriter.getDirectContent();
        String str = "Page ";
        Phrase phrase = new Phrase(str + document.getPageNumber());
        // Alignment 1 centres the text on a point 20 units left of the right margin and 20 below
        // the bottom margin, with no rotation.
        ColumnText.showTextAligned(directContent, 1, phrase, document.right() - 20.0f, document.bottom() - 20.0f, 0.0f);
    }
}
