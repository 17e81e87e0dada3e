/*
 * Binds the location search screen's root and its single address label: inflate builds
 * fragment_search_location unattached, optionally adds it to parent, and bind returns the binding
 * once tvLocationSearch is found. When the label is absent, bind throws a NullPointerException
 * naming its resource, and a root that is not a LinearLayout fails the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of fragment_search_location.xml: the picked address (tap to search) above the map */
public final class FragmentSearchLocationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView tvLocationSearch;

    public FragmentSearchLocationBinding(LinearLayout rootView, AppCompatTextView tvLocationSearch) {
        this.rootView = rootView;
        this.tvLocationSearch = tvLocationSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    public static FragmentSearchLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added with addView after
     * inflation.
     */
    public static FragmentSearchLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchLocationBinding bind(View root) {
        int id = R.id.tvLocationSearch;
        AppCompatTextView tvLocationSearch = root.findViewById(id);
        if (tvLocationSearch != null) {
            return new FragmentSearchLocationBinding((LinearLayout) root, tvLocationSearch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
