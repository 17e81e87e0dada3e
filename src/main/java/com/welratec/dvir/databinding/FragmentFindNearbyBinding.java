/*
 * Gives the find-nearby fragment its six views from fragment_find_nearby under a LinearLayout
 * root: the tab strip, the POI type card, the rdTvPOIType view, the sbRadius SeekBar, the tvRadius
 * text and the layFindNearBy FrameLayout. bind nests one if per lookup instead of using a labelled
 * block, with the same outcome. The binding is built in the innermost branch, and any null falls
 * through to a single throw.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.google.android.material.tabs.TabLayout;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** Binding of fragment_find_nearby.xml: the object/address/POI tabs, the POI type picker, the radius slider and the map */
public final class FragmentFindNearbyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabFindNearBy;
    public final CardView cardPOIType;
    public final ReportDetailTextView rdTvPOIType;
    public final SeekBar sbRadius;
    public final TextView tvRadius;
    public final FrameLayout layFindNearBy;

    public FragmentFindNearbyBinding(LinearLayout rootView, TabLayout tabFindNearBy, CardView cardPOIType, ReportDetailTextView rdTvPOIType, SeekBar sbRadius, TextView tvRadius, FrameLayout layFindNearBy) {
        this.rootView = rootView;
        this.tabFindNearBy = tabFindNearBy;
        this.cardPOIType = cardPOIType;
        this.rdTvPOIType = rdTvPOIType;
        this.sbRadius = sbRadius;
        this.tvRadius = tvRadius;
        this.layFindNearBy = layFindNearBy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFindNearbyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. addView runs only when attachToParent is true, so parent
     * must then be non-null.
     */
    public static FragmentFindNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_find_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned just before each findViewById, so when an if fails, control drops out of
     * every enclosing if with id naming that view. For example, if tabFindNearBy and cardPOIType
     * are found but rdTvPOIType is null, id is R.id.rdTvPOIType, the last three lookups are
     * skipped, and rdTvPOIType is reported.
     */
    public static FragmentFindNearbyBinding bind(View root) {
        int id = R.id.tabFindNearBy;
        TabLayout tabFindNearBy = root.findViewById(id);
        if (tabFindNearBy != null) {
            id = R.id.cardPOIType;
            CardView cardPOIType = root.findViewById(id);
            if (cardPOIType != null) {
                id = R.id.rdTvPOIType;
                ReportDetailTextView rdTvPOIType = root.findViewById(id);
                if (rdTvPOIType != null) {
                    id = R.id.sbRadius;
                    SeekBar sbRadius = root.findViewById(id);
                    if (sbRadius != null) {
                        id = R.id.tvRadius;
                        TextView tvRadius = root.findViewById(id);
                        if (tvRadius != null) {
                            id = R.id.layFindNearBy;
                            FrameLayout layFindNearBy = root.findViewById(id);
                            if (layFindNearBy != null) {
                                // Reached only when all six lookups succeeded. The cast then
                                // requires the root to be a LinearLayout.
                                return new FragmentFindNearbyBinding((LinearLayout) root, tabFindNearBy, cardPOIType, rdTvPOIType, sbRadius, tvRadius, layFindNearBy);
                            }
                        }
                    }
                }
            }
        }
        // The single failure exit, reached only when one of the nested checks found null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
