/*
 * Binds each HomeItem of a dashboard list into a card view. The base adapter is given the Inflater
 * singleton, which inflates the item_dashboard layout and collects its views into an
 * ItemDashboardBinding. bindItem then fills that binding from the item. The value text comes from
 * the item itself, while the title, label, icon and accent colour come from its DashboardItem
 * extra info, each resolved against the adapter's inherited context field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.base.BaseRecyclerAdapter;
import app.binding.ItemDashboardBinding;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.HomeItem;

import dashboard.DashboardItem;

public final class DashboardAdapter extends BaseRecyclerAdapter<HomeItem, ItemDashboardBinding> {

    /**
     * Fills one row. The colour from getColor is applied both to the value text and, as a colour
     * filter, to the side tile image, so the two always match for an item. The context field is
     * read again before each extra-info lookup. The row position i is not used.
     */
    @Override
    public final void bindItem(ItemDashboardBinding itemDashboardBinding, HomeItem item, int i) {
        DashboardItem extraInfo;
        ItemDashboardBinding itemDashboardBinding2 = itemDashboardBinding;
        oh.c0_2.f(itemDashboardBinding2, "binding");
        oh.c0_2.f(item, "item");
        // The value is the only field taken straight from the HomeItem; everything below comes
        // from its DashboardItem.
        itemDashboardBinding2.tvValueOne.setText(item.getValue());
        extraInfo = item.getExtraInfo();
        TextView textView = itemDashboardBinding2.tvTitle;
        Context context = this.context;
        oh.c0_2.c(context);
        textView.setText(extraInfo.getTitle(context));
        TextView textView2 = itemDashboardBinding2.tvLabelOne;
        Context context2 = this.context;
        oh.c0_2.c(context2);
        textView2.setText(extraInfo.getLabel(context2));
        AppCompatImageView appCompatImageView = itemDashboardBinding2.ivLogo;
        Context context3 = this.context;
        oh.c0_2.c(context3);
        // The icon is set as the view's background drawable, not as its image source.
        appCompatImageView.setBackgroundDrawable(extraInfo.getIcon(context3));
        TextView textView3 = itemDashboardBinding2.tvValueOne;
        Context context4 = this.context;
        oh.c0_2.c(context4);
        textView3.setTextColor(extraInfo.getColor(context4));
        ImageView imageView = itemDashboardBinding2.viewTileSide;
        Context context5 = this.context;
        oh.c0_2.c(context5);
        imageView.setColorFilter(extraInfo.getColor(context5));
    }

    /**
     * Binding creation is delegated to the shared Inflater instance, so the constructor does no
     * layout work itself.
     */
    public DashboardAdapter() {
        super(DashboardAdapter.Inflater.INSTANCE);
    }

    // Reference to ItemDashboardBinding.inflate(LayoutInflater, ViewGroup, boolean)
    public static final class Inflater extends fh.i_2 implements eh.q_2 {
        /**
         * A single stateless instance is shared by every DashboardAdapter.
         */
        public static final DashboardAdapter.Inflater INSTANCE = new Inflater();

        /**
         * Casts the three untyped arguments to inflater, parent and attach flag. It inflates
         * item_dashboard without attaching, then adds the view to the parent itself only when the
         * flag is true. Required children are looked up one at a time, and id always holds the ID
         * being checked. When the chain stops, id names the first missing view; for example, a
         * layout without tvTitle fails with the tvTitle resource name.
         */
        @Override
        public final Object k(Object layoutInflater, Object viewGroup, Object attachToParent) {
            LayoutInflater p1 = (LayoutInflater) layoutInflater;
            ViewGroup p2 = (ViewGroup) viewGroup;
            boolean p3 = (Boolean) attachToParent;
            oh.c0_2.f(p1, "p0");
            // Passing false makes inflate return the inflated root rather than the parent, and the
            // binding is built around that root.
            View p = p1.inflate(R.layout.item_dashboard, p2, false);
            if (p3) {
                p2.addView(p);
            }

            // ivArrow, ivValueLeftIcon, view and viewNextLevel are not kept in the binding, but
            // they are still checked. Removing any of them from the layout makes inflation throw.
            int id = R.id.ivArrow;
            View chv = (AppCompatImageView) androidx.activity.z_2.C(p, id);
            if (chv != null) {
                id = R.id.ivLogo;
                AppCompatImageView ivLogo = (AppCompatImageView) androidx.activity.z_2.C(p, id);
                if (ivLogo != null) {
                    id = R.id.ivValueLeftIcon;
                    chv = (AppCompatImageView) androidx.activity.z_2.C(p, id);
                    if (chv != null) {
                        id = R.id.tvLabelOne;
                        AppCompatTextView tvLabelOne = (AppCompatTextView) androidx.activity.z_2.C(p, id);
                        if (tvLabelOne != null) {
                            id = R.id.tvTitle;
                            AppCompatTextView tvTitle = (AppCompatTextView) androidx.activity.z_2.C(p, id);
                            if (tvTitle != null) {
                                id = R.id.tvValueOne;
                                AppCompatTextView tvValueOne = (AppCompatTextView) androidx.activity.z_2.C(p, id);
                                if (tvValueOne != null) {
                                    id = R.id.view;
                                    chv = androidx.activity.z_2.C(p, id);
                                    if (chv != null) {
                                        id = R.id.viewNextLevel;
                                        chv = androidx.activity.z_2.C(p, id);
                                        if (chv != null) {
                                            id = R.id.viewTileSide;
                                            AppCompatImageView viewTileSide = (AppCompatImageView) androidx.activity.z_2.C(p, id);
                                            if (viewTileSide != null) {
                                                // The root is cast to CardView, so the layout's root
                                                // element must be a CardView or this throws
                                                // ClassCastException.
                                                return new ItemDashboardBinding((CardView)p, ivLogo, tvLabelOne, tvTitle, tvValueOne, viewTileSide);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the resource name of the failing id goes
            // into the message.
            String valueOf = p.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
        }

        public Inflater() {
            super(3, ItemDashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/ItemDashboardBinding;");
        }
    }
}
