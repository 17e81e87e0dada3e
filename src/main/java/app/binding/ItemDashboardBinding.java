/*
 * Holds the views of one dashboard tile card: logo, side image, title and a single label/value
 * pair. The caller supplies every view to the public constructor, which stores them without
 * checks. getRoot returns the root typed as CardView, so callers can use card methods without a
 * cast.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_dashboard.xml: one dashboard tile
 * Written by hand; getRoot() returns the layout's root view.
 */
public final class ItemDashboardBinding implements ViewBinding {
    public final CardView root;

    public final AppCompatImageView ivLogo;

    public final AppCompatTextView tvLabelOne;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView tvValueOne;

    public final AppCompatImageView viewTileSide;

    public ItemDashboardBinding(CardView root, AppCompatImageView ivLogo, AppCompatTextView tvLabelOne, AppCompatTextView tvTitle, AppCompatTextView tvValueOne, AppCompatImageView viewTileSide) {
        this.root = root;
        this.ivLogo = ivLogo;
        this.tvLabelOne = tvLabelOne;
        this.tvTitle = tvTitle;
        this.tvValueOne = tvValueOne;
        this.viewTileSide = viewTileSide;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
