// Stand-in for iText's com.itextpdf.text.BadElementException (iText is AGPL and not used here):
// OpenPDF's BadElementException under the name the app catches.
package com.itextpdf.text;

public class BadElementException extends com.lowagie.text.BadElementException {
    public BadElementException(String message) {
        super(message);
    }
}
