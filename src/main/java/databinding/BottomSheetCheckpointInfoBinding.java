/*
 * Gives typed access to the checkpoint info sheet: a close icon, a title and the texts tvEst,
 * tvActual, tvDiff, tvPermissible, tvActualHalt and tvDiffHalt. The inflate overloads inflate the
 * layout detached, attach it on request and hand the root to bind. bind looks up all eight ids in
 * order through z_2.C and returns the binding only if each one is present. The root must be a
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_checkpoint_info.xml. */
public final class BottomSheetCheckpointInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvEst;
    public final AppCompatTextView tvActual;
    public final AppCompatTextView tvDiff;
    public final AppCompatTextView tvPermissible;
    public final AppCompatTextView tvActualHalt;
    public final AppCompatTextView tvDiffHalt;

    public BottomSheetCheckpointInfoBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvTitle, AppCompatTextView tvEst, AppCompatTextView tvActual, AppCompatTextView tvDiff, AppCompatTextView tvPermissible, AppCompatTextView tvActualHalt, AppCompatTextView tvDiffHalt) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvEst = tvEst;
        this.tvActual = tvActual;
        this.tvDiff = tvDiff;
        this.tvPermissible = tvPermissible;
        this.tvActualHalt = tvActualHalt;
        this.tvDiffHalt = tvDiffHalt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetCheckpointInfoBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false inflates the sheet on its own, with no layout
        // params taken from a parent.
        return inflate(inflater, null, false);
    }

    public static BottomSheetCheckpointInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation plus the optional addView means bind always receives the sheet's
        // root, never the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_checkpoint_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetCheckpointInfoBinding bind(View rootView) {
        int id;
        // Each null result breaks to the single throw with id left at the failing lookup. For
        // example, if tvDiff is missing, the checks stop after five lookups and the message names
        // tvDiff; tvPermissible, tvActualHalt and tvDiffHalt are never searched.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) z_2.C(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tvEst;
            AppCompatTextView tvEst = (AppCompatTextView) z_2.C(rootView, id);
            if (tvEst == null) break missingId;
            id = R.id.tvActual;
            AppCompatTextView tvActual = (AppCompatTextView) z_2.C(rootView, id);
            if (tvActual == null) break missingId;
            id = R.id.tvDiff;
            AppCompatTextView tvDiff = (AppCompatTextView) z_2.C(rootView, id);
            if (tvDiff == null) break missingId;
            id = R.id.tvPermissible;
            AppCompatTextView tvPermissible = (AppCompatTextView) z_2.C(rootView, id);
            if (tvPermissible == null) break missingId;
            id = R.id.tvActualHalt;
            AppCompatTextView tvActualHalt = (AppCompatTextView) z_2.C(rootView, id);
            if (tvActualHalt == null) break missingId;
            id = R.id.tvDiffHalt;
            AppCompatTextView tvDiffHalt = (AppCompatTextView) z_2.C(rootView, id);
            if (tvDiffHalt == null) break missingId;
            // The LinearLayout cast matches getRoot's return type, so a layout with another root
            // fails here rather than later at getRoot.
            return new BottomSheetCheckpointInfoBinding((LinearLayout) rootView, ivClose, tvTitle, tvEst, tvActual, tvDiff, tvPermissible, tvActualHalt, tvDiffHalt);
        }
        // Only a break reaches this line, so the message always names a missing id and never a
        // later one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
