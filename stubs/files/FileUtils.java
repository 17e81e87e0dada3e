// Stand-in under another name for kotlin.io.FilesKt: getExtension is File.extension (the text
// after the last dot of the name, or "").
package files;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {
    }

    public static String getExtension(File file) {
        return FilesKt.getExtension(file);
    }
}
