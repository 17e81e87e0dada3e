/*
 * Reads the detail screen's argument from a navigation bundle; the "url" key must be present, but
 * a present key holding null still yields a null url.
 */
package gallery;

import android.os.Bundle;

/** The gallery detail screen's argument: the image url to show ("url"). */
public final class GalleryDetailArgs {
    public final String url;

    public GalleryDetailArgs(String url) {
        this.url = url;
    }

    public static GalleryDetailArgs fromBundle(Bundle bundle) {
        // Set before any lookup, since containsKey already unparcels the bundle.
        bundle.setClassLoader(GalleryDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        return new GalleryDetailArgs(bundle.getString("url"));
    }
}
