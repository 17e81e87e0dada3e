// Stand-in under an obfuscated name for a file-name helper (as FilenameUtils): b = base name of a
// path without its extension, c = the extension without the dot ("" when there is none).
package ni;

public final class a_2 {
    private a_2() {
    }

    private static String name(String path) {
        if (path == null) return null;
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(slash + 1);
    }

    public static String b(String path) {
        String name = name(path);
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String c(String path) {
        String name = name(path);
        if (name == null) return null;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
