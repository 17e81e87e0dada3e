package app.util;

/** File name helpers. */
public final class FileExtensions {
    private FileExtensions() {
    }

    /**
     * The extension of a file name, without the dot ("report.pdf" gives "pdf"); "" when the name
     * has none or is null.
     */
    public static String getExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        int dot = fileName.lastIndexOf('.');
        return dot > slash && dot < fileName.length() - 1 ? fileName.substring(dot + 1) : "";
    }
}
