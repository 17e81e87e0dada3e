package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.callback.ImageLoadCallback;
import loading.Callback;

/**
 * Loads an image (a URL or a file path) as a bitmap into an image view through Glide and tells the
 * caller when the load ends, so a row can hide its progress bar. The view shows the bitmap itself.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String path, Callback<Bitmap> callback) {
        Glide.with(view).asBitmap().load(path).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                callback.onLoadCleared();
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                callback.onResourceReady(resource);
                return false;
            }
        }).into(view);
    }

    public static void load(ImageView view, String path, ImageLoadCallback<Bitmap> callback) {
        load(view, path, new Callback<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadCleared() {
                callback.onError();
            }
        });
    }
}
