/*
 * Binds DefaultItem rows to ImageTextBinding on top of BaseRecyclerAdapter. The base class
 * receives the DefaultItemInflater singleton as its row factory. That inflater inflates
 * lay_item_setting, checks that every required child view is present, and returns a binding
 * holding the root, the icon and the name text. bindItem then fills each row from its item's icon
 * and name.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ViewBindingFinder;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseRecyclerAdapter;
import app.binding.ImageTextBinding;
import app.eventloop.Intrinsics;
import kotlin.jvm.functions.Function3;
import internal.FunctionReference;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.DefaultItem;

public final class DefaultItemAdapter extends BaseRecyclerAdapter<DefaultItem, ImageTextBinding> {

    public DefaultItemAdapter() {
        super(DefaultItemInflater.INSTANCE);
    }

    /**
     * Singleton Function3 that the base adapter uses to create each row binding; invoke receives
     * the inflater, the parent and the attach flag as untyped arguments and casts them.
     */
    public static final class DefaultItemInflater extends FunctionReference implements Function3 {
        public static final DefaultItemInflater INSTANCE = new DefaultItemInflater();

        public DefaultItemInflater() {
            super(3, ImageTextBinding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayItemSettingBinding;");
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            LayoutInflater inflater = (LayoutInflater) p1;
            ViewGroup parent = (ViewGroup) p2;
            boolean attachToParent = ((Boolean) p3);

            Intrinsics.checkNotNullParameter(inflater, "p0");

            // Inflating with attachToRoot false and adding the view by hand only when asked keeps
            // view as the row's own root rather than the parent.
            View view = inflater.inflate(R.layout.lay_item_setting, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
            // Every child view the binding needs must exist; id holds the one currently checked.
            int id = R.id.ivArrow;
            if ((AppCompatImageView) ViewBindingFinder.findChildViewById(view, R.id.ivArrow) != null) {
                id = R.id.ivSetting;
                AppCompatImageView settingIcon = (AppCompatImageView) ViewBindingFinder.findChildViewById(view,
                        R.id.ivSetting);
                if (settingIcon != null) {
                    id = R.id.tvName;
                    AppCompatTextView nameView = (AppCompatTextView) ViewBindingFinder.findChildViewById(view,
                            R.id.tvName);
                    if (nameView != null) {
                        id = R.id.view;
                        if (ViewBindingFinder.findChildViewById(view, R.id.view) != null) {
                            // ivArrow and view are only checked for presence; the binding keeps
                            // just the root, the setting icon and the name text.
                            return new ImageTextBinding((ConstraintLayout) view, settingIcon, nameView);
                        }
                    }
                }
            }
            // Reached when any lookup fails, with id still naming the first absent view; for
            // example, a layout without tvName leaves id at R.id.tvName, which the exception
            // message reports.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final void bindItem(ImageTextBinding binding, DefaultItem bindItem, int position) {

        ImageTextBinding binding1 = (ImageTextBinding) binding;
        DefaultItem item = (DefaultItem) bindItem;

        Intrinsics.checkNotNullParameter(binding1, "binding");
        Intrinsics.checkNotNullParameter(item, "item");

        // Only the icon drawable and the name are bound, so nothing else in the row changes per
        // item.
        binding1.image.setImageDrawable(item.getIcon());
        binding1.text.setText(item.getName());
    }

}
