/*
 * Binds the add-item layout: inflate creates the view tree, and bind finds five views by id in a
 * fixed order: the scan icon, the name, quantity and weight inputs, and the item field. Any
 * missing view stops the bind with a NullPointerException built by missing that names the view.
 * categoryInput is not looked up; the constructor fills it from rdTvItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/** Binding of activity_add_item (load / unload item entry). categoryInput is the same view as rdTvItem. */
public final class ActivityAddItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivScan;
    public final ReportDetailEditText rdEtName;
    public final ReportDetailEditText rdEtQuantity;
    public final ReportDetailEditText rdEtWeight;
    public final ReportDetailTextView rdTvItem;
    /**
     * Set from the rdTvItem argument in the constructor, so the layout needs no separate view for
     * it, and bind does not check for one.
     */
    public final ReportDetailTextView categoryInput;

    public ActivityAddItemBinding(LinearLayout rootView, AppCompatImageView ivScan, ReportDetailEditText rdEtName, ReportDetailEditText rdEtQuantity, ReportDetailEditText rdEtWeight, ReportDetailTextView rdTvItem) {
        this.rootView = rootView;
        this.ivScan = ivScan;
        this.rdEtName = rdEtName;
        this.rdEtQuantity = rdEtQuantity;
        this.rdEtWeight = rdEtWeight;
        this.rdTvItem = rdTvItem;
        this.categoryInput = rdTvItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached and added afterwards only when asked; a true attachToParent needs a
     * non-null parent.
     */
    public static ActivityAddItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The views are checked in order and the first null ends the bind, so the ids after it are
     * never looked up.
     */
    public static ActivityAddItemBinding bind(View rootView) {
        int id;
        id = R.id.ivScan;
        AppCompatImageView ivScan = rootView.findViewById(id);
        if (ivScan == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdEtName;
        ReportDetailEditText rdEtName = rootView.findViewById(id);
        if (rdEtName == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdEtQuantity;
        ReportDetailEditText rdEtQuantity = rootView.findViewById(id);
        if (rdEtQuantity == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdEtWeight;
        ReportDetailEditText rdEtWeight = rootView.findViewById(id);
        if (rdEtWeight == null) {
            throw missing(rootView, id);
        }
        id = R.id.rdTvItem;
        ReportDetailTextView rdTvItem = rootView.findViewById(id);
        if (rdTvItem == null) {
            throw missing(rootView, id);
        }
        // The root must be the layout's LinearLayout; any other root type throws
        // ClassCastException.
        return new ActivityAddItemBinding((LinearLayout) rootView, ivScan, rdEtName, rdEtQuantity, rdEtWeight, rdTvItem);
    }

    /**
     * Returned rather than thrown, so each caller writes throw itself and the compiler sees that
     * branch end. getResourceName turns the numeric id into its package:type/name form for the
     * message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
