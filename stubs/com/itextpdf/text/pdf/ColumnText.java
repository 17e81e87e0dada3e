// Stand-in for iText's com.itextpdf.text.pdf.ColumnText (iText is AGPL and not used here): OpenPDF's
// ColumnText (showTextAligned) under the name the app uses.
package com.itextpdf.text.pdf;

public class ColumnText extends com.lowagie.text.pdf.ColumnText {
    public ColumnText(com.lowagie.text.pdf.PdfContentByte canvas) {
        super(canvas);
    }
}
