// Stand-in for iText's com.itextpdf.text.PageSize (iText is AGPL and not used here): OpenPDF's page
// sizes under the name the app uses.
package com.itextpdf.text;

public class PageSize extends com.lowagie.text.PageSize {
    public static final com.lowagie.text.Rectangle A4 = com.lowagie.text.PageSize.A4;
}
