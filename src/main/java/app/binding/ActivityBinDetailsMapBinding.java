/*
 * Builds typed references to the views of the activity_bin_details_map layout. inflate creates the
 * view tree and passes its root to bind. bind looks up each required id below that root, stops at
 * the first one absent with a NullPointerException naming it, and otherwise hands all views to the
 * constructor. A screen may also call bind directly on a tree it inflated itself; getRoot returns
 * the root given, which must be a FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Checkpoint detail screen (activity_bin_details_map): the map and the checkpoint card over it. */
public final class ActivityBinDetailsMapBinding implements ViewBinding {
    /**
     * The layout root; bind casts the view it receives to FrameLayout, so a tree whose root is
     * another type fails there with ClassCastException.
     */
    public final FrameLayout rootView;

    public final FloatingActionButton btnBack;

    public final AppCompatImageView btnCurrent;

    public final MaterialButton btnDeliver;

    public final MaterialButton btnNavigation;

    public final MaterialButton btnPreview;

    public final MaterialButton btnScan;

    public final AppCompatTextView binStatus;

    public final LinearLayout containerMain;

    public final CardView cvBin;

    public final LinearLayout groupDeliver;

    public final AppCompatImageView ivBin;

    public final FrameLayout mapContainer;

    public final AppCompatTextView tvBinName;

    public final AppCompatTextView tvEst;

    public final AppCompatTextView tvHalt;

    public final AppCompatTextView tvTitle;

    public final View viewBottomDivider;

    public final View viewHaltDivider;

    /**
     * Stores the views as given without checks; bind is the path that guarantees none of them is
     * null.
     */
    public ActivityBinDetailsMapBinding(FrameLayout rootView, FloatingActionButton btnBack, AppCompatImageView btnCurrent, MaterialButton btnDeliver, MaterialButton btnNavigation, MaterialButton btnPreview, MaterialButton btnScan, AppCompatTextView binStatus, LinearLayout containerMain, CardView cvBin, LinearLayout groupDeliver, AppCompatImageView ivBin, FrameLayout mapContainer, AppCompatTextView tvBinName, AppCompatTextView tvEst, AppCompatTextView tvHalt, AppCompatTextView tvTitle, View viewBottomDivider, View viewHaltDivider) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCurrent = btnCurrent;
        this.btnDeliver = btnDeliver;
        this.btnNavigation = btnNavigation;
        this.btnPreview = btnPreview;
        this.btnScan = btnScan;
        this.binStatus = binStatus;
        this.containerMain = containerMain;
        this.cvBin = cvBin;
        this.groupDeliver = groupDeliver;
        this.ivBin = ivBin;
        this.mapContainer = mapContainer;
        this.tvBinName = tvBinName;
        this.tvEst = tvEst;
        this.tvHalt = tvHalt;
        this.tvTitle = tvTitle;
        this.viewBottomDivider = viewBottomDivider;
        this.viewHaltDivider = viewHaltDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent: the root is created without a parent to
     * generate its LayoutParams, and nothing is attached.
     */
    public static ActivityBinDetailsMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only to build the root's LayoutParams, and attaching is done
     * here with addView, so attachToParent true with a null parent throws NullPointerException.
     */
    public static ActivityBinDetailsMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bin_details_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported after the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its whole subtree, in the order below. The first absent
     * id aborts the bind, so later ids are not checked. A view found under an id but of another
     * class throws ClassCastException at the cast instead of the missing-view error.
     */
    public static ActivityBinDetailsMapBinding bind(View rootView) {
        // btnBack is checked first, so its absence is the one reported even when other views are
        // missing too.
        FloatingActionButton btnBack = (FloatingActionButton) z_2.C(rootView, R.id.btnBack);
        if (btnBack == null) {
            throw missing(rootView, R.id.btnBack);
        }
        AppCompatImageView btnCurrent = (AppCompatImageView) z_2.C(rootView, R.id.btnCurrent);
        if (btnCurrent == null) {
            throw missing(rootView, R.id.btnCurrent);
        }
        MaterialButton btnDeliver = (MaterialButton) z_2.C(rootView, R.id.btnDeliver);
        if (btnDeliver == null) {
            throw missing(rootView, R.id.btnDeliver);
        }
        MaterialButton btnNavigation = (MaterialButton) z_2.C(rootView, R.id.btnNavigation);
        if (btnNavigation == null) {
            throw missing(rootView, R.id.btnNavigation);
        }
        MaterialButton btnPreview = (MaterialButton) z_2.C(rootView, R.id.btnPreview);
        if (btnPreview == null) {
            throw missing(rootView, R.id.btnPreview);
        }
        MaterialButton btnScan = (MaterialButton) z_2.C(rootView, R.id.btnScan);
        if (btnScan == null) {
            throw missing(rootView, R.id.btnScan);
        }
        AppCompatTextView binStatus = (AppCompatTextView) z_2.C(rootView, R.id.binStatus);
        if (binStatus == null) {
            throw missing(rootView, R.id.binStatus);
        }
        LinearLayout containerMain = (LinearLayout) z_2.C(rootView, R.id.containerMain);
        if (containerMain == null) {
            throw missing(rootView, R.id.containerMain);
        }
        CardView cvBin = (CardView) z_2.C(rootView, R.id.cvBin);
        if (cvBin == null) {
            throw missing(rootView, R.id.cvBin);
        }
        LinearLayout groupDeliver = (LinearLayout) z_2.C(rootView, R.id.groupDeliver);
        if (groupDeliver == null) {
            throw missing(rootView, R.id.groupDeliver);
        }
        AppCompatImageView ivBin = (AppCompatImageView) z_2.C(rootView, R.id.ivBin);
        if (ivBin == null) {
            throw missing(rootView, R.id.ivBin);
        }
        FrameLayout mapContainer = (FrameLayout) z_2.C(rootView, R.id.mapContainer);
        if (mapContainer == null) {
            throw missing(rootView, R.id.mapContainer);
        }
        AppCompatTextView tvBinName = (AppCompatTextView) z_2.C(rootView, R.id.tvBinName);
        if (tvBinName == null) {
            throw missing(rootView, R.id.tvBinName);
        }
        AppCompatTextView tvEst = (AppCompatTextView) z_2.C(rootView, R.id.tvEst);
        if (tvEst == null) {
            throw missing(rootView, R.id.tvEst);
        }
        AppCompatTextView tvHalt = (AppCompatTextView) z_2.C(rootView, R.id.tvHalt);
        if (tvHalt == null) {
            throw missing(rootView, R.id.tvHalt);
        }
        AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw missing(rootView, R.id.tvTitle);
        }
        // The cast to View cannot fail; for these two dividers only absence is checked.
        View viewBottomDivider = (View) z_2.C(rootView, R.id.viewBottomDivider);
        if (viewBottomDivider == null) {
            throw missing(rootView, R.id.viewBottomDivider);
        }
        View viewHaltDivider = (View) z_2.C(rootView, R.id.viewHaltDivider);
        if (viewHaltDivider == null) {
            throw missing(rootView, R.id.viewHaltDivider);
        }
        // Reached only when all eighteen lookups found their views; the root itself is never
        // looked up, only cast.
        return new ActivityBinDetailsMapBinding((FrameLayout) rootView, btnBack, btnCurrent, btnDeliver, btnNavigation, btnPreview, btnScan, binStatus, containerMain, cvBin, groupDeliver, ivBin, mapContainer, tvBinName, tvEst, tvHalt, tvTitle, viewBottomDivider, viewHaltDivider);
    }

    /**
     * Builds the error rather than throwing it, so each caller writes throw and the compiler sees
     * that branch end. getResourceName gives the full package:type/entry name, e.g. an entry of
     * id/btnBack after the package, and itself throws Resources.NotFoundException for an id the
     * resources do not know.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
