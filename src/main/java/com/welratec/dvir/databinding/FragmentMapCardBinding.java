/*
 * Wraps the root FrameLayout of fragment_map_card and exposes no child views, so bind has nothing
 * to look up.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of fragment_map_card.xml: the card's map, in map_container */
public final class FragmentMapCardBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentMapCardBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMapCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and attaches only through addView, and only when asked.
     */
    public static FragmentMapCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_map_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Cannot fail for a missing view. The only failure is a ClassCastException when the root is
     * not a FrameLayout.
     */
    public static FragmentMapCardBinding bind(View root) {
        return new FragmentMapCardBinding((FrameLayout) root);
    }
}
