/*
 * Gives typed access to the activation key change sheet: its close icon, message text and yes and
 * no buttons. The inflate overloads inflate the layout detached, attach it only when asked, and
 * pass the root to bind. bind looks up the four ids in a fixed order through z_2.C and builds the
 * binding only when each lookup yields a view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_activation_key_change.xml. */
public final class BottomSheetActivationKeyChangeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final AppCompatTextView tvMessage;
    public final AppCompatButton btnYes;
    public final AppCompatButton btnNo;

    public BottomSheetActivationKeyChangeBinding(ConstraintLayout rootView, AppCompatImageView ivClose, AppCompatTextView tvMessage, AppCompatButton btnYes, AppCompatButton btnNo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.btnYes = btnYes;
        this.btnNo = btnNo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetActivationKeyChangeBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent must stay false; passing true with a null parent
        // would make parent.addView throw NullPointerException.
        return inflate(inflater, null, false);
    }

    public static BottomSheetActivationKeyChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the parent supply the root's layout
        // params. The manual addView keeps the returned view the sheet's own root.
        View root = inflater.inflate(R.layout.bottom_sheet_activation_key_change, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetActivationKeyChangeBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this labeled block while id still holds the failing id. For
        // example, if ivClose is found but tvMessage is not, the throw names tvMessage and btnYes
        // and btnNo are never looked up.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvMessage;
            AppCompatTextView tvMessage = (AppCompatTextView) z_2.C(rootView, id);
            if (tvMessage == null) break missingId;
            id = R.id.btnYes;
            AppCompatButton btnYes = (AppCompatButton) z_2.C(rootView, id);
            if (btnYes == null) break missingId;
            id = R.id.btnNo;
            AppCompatButton btnNo = (AppCompatButton) z_2.C(rootView, id);
            if (btnNo == null) break missingId;
            return new BottomSheetActivationKeyChangeBinding((ConstraintLayout) rootView, ivClose, tvMessage, btnYes, btnNo);
        }
        // Reached only through a break, so id is always the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
