// Stand-in under an obfuscated name for com.bumptech.glide.load.resource.bitmap.RoundedCorners
// (final there); the app builds it without arguments, so the corner radius is fixed here.
package j4;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class v_2 extends BitmapTransformation {
    /** Corner radius in pixels. */
    public static final int RADIUS = 16;

    private static final String ID = "j4.v_2.RoundedCorners";

    public v_2() {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, RADIUS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + RADIUS;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(4).putInt(RADIUS).array());
    }
}
