/*
 * Holds the multi-selection dialog's toolbar, search field and item list, found once under the
 * layout root. inflate creates the layout and passes the root to bind. bind resolves the three
 * views in order, wraps the toolbar view in its own ToolbarBinding, and builds the binding only
 * when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** Binding of lay_dialog_multi_selection.xml: toolbar, search field and the list of checkable items */
public final class MultiSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding panelToolbar;
    public final SearchView searchDataDialog;
    public final RecyclerView rvData;

    public MultiSelectionBinding(LinearLayout rootView, ToolbarBinding panelToolbar, SearchView searchDataDialog, RecyclerView rvData) {
        this.rootView = rootView;
        this.panelToolbar = panelToolbar;
        this.searchDataDialog = searchDataDialog;
        this.rvData = rvData;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MultiSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_dialog_multi_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup and the nested ifs fall through to one throw, so the
     * message names the first view not found. If the search view is absent, id is
     * R.id.searchDataDialog when the throw runs and the list is never looked up.
     */
    public static MultiSelectionBinding bind(View root) {
        int id = R.id.panelToolbar;
        View panelToolbarView = root.findViewById(id);
        if (panelToolbarView != null) {
            ToolbarBinding panelToolbar = ToolbarBinding.bind(panelToolbarView);
            id = R.id.searchDataDialog;
            SearchView searchDataDialog = root.findViewById(id);
            if (searchDataDialog != null) {
                id = R.id.rvData;
                RecyclerView rvData = root.findViewById(id);
                if (rvData != null) {
                    // The cast requires the layout's root to be a LinearLayout.
                    return new MultiSelectionBinding((LinearLayout) root, panelToolbar, searchDataDialog, rvData);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
