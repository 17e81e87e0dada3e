// Stand-in for androidx.multidex.MultiDex under the obfuscated member names the app uses: a_5 the
// installed APKs, b whether the VM loads multiple dex files itself (true for ART, version 2 and
// up), c(..) the legacy install, which can't patch a class loader on this host.
package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class MultiDex {
    public static final HashSet<File> a_5 = new HashSet<>();
    public static final boolean b = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDex() {
    }

    static boolean isVmMultidexCapable(String version) {
        if (version == null) return false;
        String[] parts = version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void c(Context context, File sourceApk, File dataDir) {
        synchronized (a_5) {
            if (!a_5.add(sourceApk)) return;
        }
        throw new UnsupportedOperationException("Secondary dex files can't be installed on this VM");
    }
}
