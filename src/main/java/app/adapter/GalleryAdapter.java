/*
 * Binds image URL strings into gallery cells. Each cell loads its image with Glide, using a
 * placeholder drawable and center-crop options. A progress bar stays visible until
 * GalleryImageLoadListener hides it when the request finishes.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.base.BaseRecyclerAdapter;
import app.binding.ImageProgressBinding;
import com.dvir.vipdriver.R;

public final class GalleryAdapter extends BaseRecyclerAdapter<String, ImageProgressBinding> {

    public GalleryAdapter() {
        super(GalleryItemBindingInflater.INSTANCE);
    }

    @Override
    public final void bindItem(ImageProgressBinding binding, String item, int position) {
        String url = (String) item;
        // center crop followed by rounded corners
        s4.e_2 requestOptions = (s4.e_2) new s4.e_2().w(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new j4.v_2());
        // Shown again before every load, because a recycled cell may still have the bar hidden
        // from its previous image.
        binding.progressBar.setVisibility(View.VISIBLE);
        Context context = this.context;
        com.bumptech.glide.g_2 request = ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.c(context).f(context).n(url)
                .e(R.drawable.ic_place_holder)).a(requestOptions);
        // The listener carries this cell's binding, so only this cell's progress bar is hidden.
        request.C(new GalleryImageLoadListener(binding));
        ((com.bumptech.glide.g_2) request.r(new v4.d_2(System.currentTimeMillis()))).B(binding.image);
    }
}
