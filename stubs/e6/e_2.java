// Stand-in for MPAndroidChart's Utils (obfuscated name): c converts dp to pixels.
package e6;

import android.content.res.Resources;

public final class e_2 {
    private e_2() {
    }

    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
