package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import e3.a_2;

/**
 * View binding of item_dashboard.xml: one dashboard tile
 * Written by hand; getRoot() (a()) returns the layout's root view.
 */
public final class ItemDashboardBinding implements a_2 {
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
    public View a() {
        return root;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
