/*
 * Connects the change-password bottom sheet's layout to typed fields: a close icon, the old, new
 * and confirm password fields and a submit button. inflate creates the tree from
 * R.layout.bottom_sheet_change_password, and bind resolves the five children one by one through
 * z_2.C, with a cast and a null check for each. The lookups stop at the first null and a
 * NullPointerException carrying that view's resource name is thrown. Otherwise the root, which
 * must be a LinearLayout, and the five views go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_change_password.xml. */
public final class BottomSheetChangePasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatEditText etOldPassword;
    public final AppCompatEditText etNewPassword;
    public final AppCompatEditText etConfirmPassword;
    public final AppCompatButton btnSubmit;

    public BottomSheetChangePasswordBinding(LinearLayout rootView, AppCompatImageView ivClose, AppCompatEditText etOldPassword, AppCompatEditText etNewPassword, AppCompatEditText etConfirmPassword, AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.etOldPassword = etOldPassword;
        this.etNewPassword = etNewPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the returned view is the layout root and not the
     * parent; a given parent only shapes the layout params until addView runs.
     */
    public static BottomSheetChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetChangePasswordBinding bind(View rootView) {
        // Updated before every lookup, so when a check fails the throw after the block reports the
        // id that was being looked up.
        int id;
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.etOldPassword;
            AppCompatEditText etOldPassword = (AppCompatEditText) z_2.C(rootView, id);
            if (etOldPassword == null) break missingId;
            id = R.id.etNewPassword;
            AppCompatEditText etNewPassword = (AppCompatEditText) z_2.C(rootView, id);
            if (etNewPassword == null) break missingId;
            id = R.id.etConfirmPassword;
            AppCompatEditText etConfirmPassword = (AppCompatEditText) z_2.C(rootView, id);
            if (etConfirmPassword == null) break missingId;
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = (AppCompatButton) z_2.C(rootView, id);
            if (btnSubmit == null) break missingId;
            // Reached only after all five checks have passed.
            return new BottomSheetChangePasswordBinding((LinearLayout) rootView, ivClose, etOldPassword, etNewPassword, etConfirmPassword, btnSubmit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
