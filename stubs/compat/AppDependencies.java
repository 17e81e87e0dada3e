// Stand-in under an invented name for androidx.core.content.ContextCompat: lock = its lock object,
// checkPermission = checkSelfPermission, ColorResolver.resolveColor = getColor.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * lock (also LOCK) is a new object of this class that ContextCompat's own methods never
 * synchronize on.
 */
public class AppDependencies extends ContextCompat {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    public static final AppDependencies INSTANCE = new AppDependencies();

    protected AppDependencies() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int resolveColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }

        public static int resolve(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
