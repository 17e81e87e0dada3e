/*
 * Gives typed access to the language sheet: close icon, language list and apply button. inflate
 * produces a detached root, attaches it only on request and hands it to bind. bind checks the
 * three ids in order through z_2.C and throws, naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;

/** View binding for res/layout/bottom_sheet_language.xml. */
public final class BottomSheetLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView ivClose;
    public final RecyclerView rvLanguage;
    public final AppCompatButton btnApply;

    public BottomSheetLanguageBinding(ConstraintLayout rootView, AppCompatImageView ivClose, RecyclerView rvLanguage, AppCompatButton btnApply) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvLanguage = rvLanguage;
        this.btnApply = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetLanguageBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, which is only valid because attachToParent is false; the
        // three-argument form would otherwise call addView on null.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added to it after
     * inflation.
     */
    public static BottomSheetLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_language, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static BottomSheetLanguageBinding bind(View rootView) {
        int id;
        // A null lookup breaks straight to the throw with id still naming it. For example, a
        // missing rvLanguage stops the checks before btnApply is searched.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) z_2.C(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = (RecyclerView) z_2.C(rootView, id);
            if (rvLanguage == null) break missingId;
            id = R.id.btnApply;
            AppCompatButton btnApply = (AppCompatButton) z_2.C(rootView, id);
            if (btnApply == null) break missingId;
            return new BottomSheetLanguageBinding((ConstraintLayout) rootView, ivClose, rvLanguage, btnApply);
        }
        // Reached only through a break from the block above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
