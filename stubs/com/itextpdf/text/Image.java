// Stand-in for iText's com.itextpdf.text.Image (iText is AGPL and not used here): an OpenPDF image
// under the name the app uses, so it goes wherever OpenPDF takes an image.
package com.itextpdf.text;

public abstract class Image extends com.lowagie.text.Image {
    protected Image(com.lowagie.text.Image image) {
        super(image);
    }

    /** An image read from PNG, JPEG, GIF or BMP bytes, as OpenPDF reads them. */
    public static Image getInstance(byte[] imageBytes) throws java.io.IOException {
        return new Read(com.lowagie.text.Image.getInstance(imageBytes));
    }

    /** The image read; public with a public (Image) constructor, which OpenPDF's copies call. */
    public static final class Read extends Image {
        public Read(com.lowagie.text.Image image) {
            super(image);
        }
    }
}
