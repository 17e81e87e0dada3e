// Stand-in for Glide's com.bumptech.glide.request.RequestListener under an obfuscated name:
// a(resource) runs when the image is ready, b() when loading failed; both let Glide go on as usual.
package s4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public interface d_2<R> extends RequestListener<R> {
    void a(Object resource);

    void b();

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        b();
        return false;
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        a(resource);
        return false;
    }
}
