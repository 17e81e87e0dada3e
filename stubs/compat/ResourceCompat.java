// Stand-in under another name for androidx.core.content.res.ResourcesCompat and the
// ContextCompat colour/drawable lookups; each nested helper hands on to them.
package compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * LOCK and typedValues are new objects of this class, so no ResourcesCompat call ever synchronizes
 * on LOCK or reads or fills typedValues; the ThreadLocal gives null until a caller sets it.
 */
public final class ResourceCompat {
    /** The lock ResourcesCompat takes around its colour-state cache. */
    public static final Object LOCK = new Object();

    private ResourceCompat() {
    }

    /** ResourcesCompat's per-thread scratch TypedValue. */
    public static final ThreadLocal<android.util.TypedValue> typedValues = new ThreadLocal<>();

    /** typedValues under the name SignatureView reads. */
    public static final ThreadLocal<android.util.TypedValue> TYPED_VALUE_CACHE = typedValues;

    /** ContextCompat.getColor. */
    public static final class ColorHelper {
        private ColorHelper() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    /** ContextCompat.getColor. */
    public static final class ColorImpl {
        private ColorImpl() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    /** ContextCompat.getColor. */
    public static final class ColorResolver {
        private ColorResolver() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    /** ResourcesCompat.getColor. */
    public static final class ColorLookup {
        private ColorLookup() {
        }

        public static int getColor(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getColor(resources, id, theme);
        }
    }

    /** ContextCompat.getDrawable. */
    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** ContextCompat.getDrawable. */
    public static final class DrawableImpl {
        private DrawableImpl() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** ResourcesCompat.getDrawable. */
    public static final class Drawables {
        private Drawables() {
        }

        public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(resources, id, theme);
        }
    }
}
