/*
 * Reads the gallery screen's arguments from a navigation bundle; the "urls" key must be present,
 * but a present key holding null still yields a null urls.
 */
package gallery;

import android.os.Bundle;

/** The gallery screen's arguments: the image urls to show ("urls"). */
public final class GalleryArgs {
    public final String[] urls;

    public GalleryArgs(String[] urls) {
        this.urls = urls;
    }

    public static GalleryArgs fromBundle(Bundle bundle) {
        // Set before any lookup, since containsKey already unparcels the bundle.
        bundle.setClassLoader(GalleryArgs.class.getClassLoader());
        if (!bundle.containsKey("urls")) {
            throw new IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue");
        }
        return new GalleryArgs(bundle.getStringArray("urls"));
    }
}
