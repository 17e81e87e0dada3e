package app.image;

import android.content.Context;

import java.io.File;

import media.FileCopyCoroutine;
import media.FileMediaKind;

/** Makes the upload copy of a picture: re-encoded as JPEG in the cache (see FileCopyCoroutine). */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    /** The compressed copy, or null when the file is missing or cannot be read. */
    public static File compress(Context context, File file) {
        return FileCopyCoroutine.copyFile(context, file, FileMediaKind.IMAGE);
    }
}
