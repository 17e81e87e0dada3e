// Stand-in for Coil's ImageLoader (io.coil-kt, not served here): enqueue hands the request on to
// Glide, loading its data into its ImageView target.
package coil;

import android.content.Context;

import com.bumptech.glide.Glide;

import coil.request.ImageRequest;

public final class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void enqueue(ImageRequest request) {
        Glide.with(context).load(request.data).into(request.target.getView());
    }
}
