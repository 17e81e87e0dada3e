/*
 * Gives the document screen direct, typed references to its toolbar, empty-state label and list,
 * all taken from one inflated activity_document tree with a LinearLayout root. A caller gets an
 * instance in one of two ways: from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a root inflated elsewhere. Either way, bind is where each view is found
 * and checked.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** The driver's documents (activity_document): toolbar, the no-data label and the document list. */
public final class ActivityDocumentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Toolbar toolbar;

    public final TextView tvNoData;

    public final RecyclerView rvDocument;

    /**
     * Stores the views as given and does not check them. Only bind makes sure none is null, so
     * code that calls this constructor directly takes on that check.
     */
    public ActivityDocumentBinding(LinearLayout rootView, Toolbar toolbar, TextView tvNoData, RecyclerView rvDocument) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.rvDocument = rvDocument;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDocumentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added with addView afterwards, so
     * the result wraps the inflated view rather than the parent. A null parent with attachToParent
     * true fails at addView.
     */
    public static ActivityDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in the order toolbar, tvNoData, rvDocument, and the first missing one
     * throws a NullPointerException naming its resource entry. The final cast then needs rootView
     * to be a LinearLayout.
     */
    public static ActivityDocumentBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        TextView tvNoData = rootView.findViewById(R.id.tvNoData);
        if (tvNoData == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNoData)));
        }
        RecyclerView rvDocument = rootView.findViewById(R.id.rvDocument);
        if (rvDocument == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvDocument)));
        }
        return new ActivityDocumentBinding((LinearLayout) rootView, toolbar, tvNoData, rvDocument);
    }
}
