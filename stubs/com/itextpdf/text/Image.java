// Stand-in for iText's com.itextpdf.text.Image (iText is AGPL and not used here): an OpenPDF image
// under the name the app uses, so it goes wherever OpenPDF takes an image.
package com.itextpdf.text;

public abstract class Image extends com.lowagie.text.Image {
    protected Image(com.lowagie.text.Image image) {
        super(image);
    }

    /** An image read from PNG, JPEG, GIF or BMP bytes, as OpenPDF reads them. */
    public static Image getInstance(byte[] imageBytes) throws java.io.IOException {
        return new Image(com.lowagie.text.Image.getInstance(imageBytes)) {
        };
    }
}
