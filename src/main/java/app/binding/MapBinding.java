/*
 * Exposes an osmdroid MapView inside a ConstraintLayout root; this class only stores the two
 * references and makes no calls on the map.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.osmdroid.views.MapView;

import androidx.viewbinding.ViewBinding;

public final class MapBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MapView mapview;

    public MapBinding(ConstraintLayout rootView,
            MapView mapview) {
        this.rootView = rootView;
        this.mapview = mapview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
