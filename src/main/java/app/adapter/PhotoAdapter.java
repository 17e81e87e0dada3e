/*
 * Shows driver photos in a list. Each row loads its image from the item's attachment path and
 * shows a progress bar until the load ends. The delete icon appears only for items that allow
 * deletion. Delete clicks go through DelegatingClickListener with type 0 to the onItemDelete
 * callback given to the constructor.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.BaseRecyclerAdapter;
import app.binding.PhotoItemBinding;
import app.image.ImageLoader;

import com.welratec.dvir.model.DriverImagesItem;

public final class PhotoAdapter
        extends BaseRecyclerAdapter<DriverImagesItem, PhotoItemBinding> {

    public final kotlin.jvm.functions.Function2<Integer, DriverImagesItem, sg.j_2> onItemDelete;
    public PhotoAdapter(kotlin.jvm.functions.Function2<? super Integer, ? super DriverImagesItem, sg.j_2> fun) {
        super(PhotoItemInflater.INSTANCE);
        this.onItemDelete = (kotlin.jvm.functions.Function2<Integer, DriverImagesItem, sg.j_2>) fun;
    }

    @Override
    public void bindItem(PhotoItemBinding binding, DriverImagesItem item, int position) {
        oh.c0_2.f(binding, "binding");
        oh.c0_2.f(item, "item");
        AppCompatImageView appCompatImageView = binding.imgPhotoDelete;
        oh.c0_2.e(appCompatImageView, "imgPhotoDelete");
        // Set both ways on every bind, because a recycled row would otherwise keep the previous
        // item's visibility.
        appCompatImageView.setVisibility(item.isAllowDelete() ? View.VISIBLE : View.GONE);
        binding.imgPhotoDelete.setOnClickListener(
                new DelegatingClickListener(this, position, item, 0));

        // Shown before the load starts. PhotoLoadCallback hides it on success or on error.
        binding.progressbar.setVisibility(View.VISIBLE);
        AppCompatImageView appCompatImageView2 = binding.imgDriverPhoto;
        oh.c0_2.e(appCompatImageView2, "imgDriverPhoto");
        ImageLoader.load(
                appCompatImageView2,
                item.getAttachmentPath(), new PhotoLoadCallback(binding));
    }
}
