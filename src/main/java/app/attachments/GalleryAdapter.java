/*
 * Fills a RecyclerView with attachment thumbnails from a mutable list of ImagePathItem. Each cell
 * is inflated and its required child views are checked by hand to build an ImageLoadingBinding. At
 * bind time the file name's extension picks either a fixed document icon or a Glide load of the
 * file link, and AttachmentImageTarget clears the spinner when that load ends. Every cell's root
 * also gets a click listener holding the item and its upper-cased extension.
 */
package app.attachments;

import app.binding.ImageLoadingBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.ImagePathItem;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.base.AttachmentClickListener;

import app.util.FileExtensions;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Backing list read by getItemCount and onBindViewHolder; it starts empty, so the list shows
     * nothing until it is filled or replaced.
     */
    public ArrayList<ImagePathItem> items;

    public GalleryAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_maintenance_gallery_item, parent, false);

        // missingId is advanced before each lookup, so the exception below names the first
        // required child that was not found; view6 is only checked for presence and is not kept in
        // the binding.
        int missingId = R.id.ivGalleryItem;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivGalleryItem);
        if (appCompatImageView != null) {
            missingId = R.id.progressbar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressbar);
            if (progressBar != null) {
                missingId = R.id.view6;
                View view6 = ViewBindings.findChildViewById(view, R.id.view6);
                if (view6 != null) {
                    ConstraintLayout root = (ConstraintLayout) view;

                    return new ImageViewHolder(new ImageLoadingBinding(root, appCompatImageView, progressBar));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // The item is looked up by the holder's binding-adapter position rather than by the
        // position argument.
        ImagePathItem attachments = items.get(imageViewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(attachments, "alAttachments[bindingAdapterPosition]");
        final ImagePathItem model = attachments;
        String type = FileExtensions.getExtension(model.getFileName());
        Intrinsics.checkNotNullExpressionValue(type, "getExtension(attachments.fileName)");
        // Locale.ROOT keeps the upper-casing independent of the device language, so a file named
        // report.pdf yields PDF and matches the case labels below.
        final String upperCase = type.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Centre-crop runs first and RoundedCorners(20) then rounds the corners of the cropped
        // image with a 20-pixel radius.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20));
        Intrinsics.checkNotNullExpressionValue(requestOptions, "requestOptions.transform…op(), RoundedCorners(20))");
        // The spinner is shown on every bind; the document branch hides it at once, while the
        // image branch relies on the Glide listener to hide it.
        imageViewHolder.binding.progressBar.setVisibility(View.VISIBLE);
        switch (upperCase) {
            // Documents get a static icon instead of an image preview
            case "PDF":
            case "XLS":
            case "XLSX":
                imageViewHolder.binding.imageView.setImageResource(R.drawable.ic_picker_pdf);
                imageViewHolder.binding.progressBar.setVisibility(View.GONE);
                break;
            default:
                RequestBuilder<Drawable> requestBuilder = Glide.with(this.context)
                        .load(model.getFileLink())
                        .placeholder(R.drawable.ic_place_holder)
                        .apply(requestOptions);
                requestBuilder.listener(new AttachmentImageTarget(imageViewHolder));
                // A signature built from the current time gives each bind a new cache key, so
                // Glide does not reuse a cached result and fetches the link again every time the
                // cell is bound.
                requestBuilder.signature(new ObjectKey(System.currentTimeMillis())).into(imageViewHolder.binding.imageView);
        }
        imageViewHolder.binding.rootView.setOnClickListener(new AttachmentClickListener(this, model, upperCase, 1));
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_ITEM = 0;
        public final ImageLoadingBinding binding;

        public ImageViewHolder(ImageLoadingBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }
}
