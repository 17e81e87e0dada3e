package gallery;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dvir.vipdriver.R;

/** From the gallery grid to one image's detail, with the image's url under "url". */
public final class GalleryDirection implements NavDirections {
    public final String url;

    public GalleryDirection(String url) {
        this.url = url;
    }

    @Override
    public int getActionId() {
        return R.id.action_galleryFragment_to_galleryDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }
}
