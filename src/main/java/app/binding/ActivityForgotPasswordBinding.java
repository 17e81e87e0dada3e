/*
 * Binds the forgot password layout: a back image button, the user name input and a submit button
 * under a NestedScrollView root. It has a single inflate that never attaches to a parent. That
 * method looks up the three children through z_2.C in a nested chain and builds the binding only
 * when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.textfield.TextInputEditText;

/** Binding of res/layout/activity_forgot_password.xml. */
public final class ActivityForgotPasswordBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatImageButton btnBack;
    public final TextInputEditText userNameInput;
    public final AppCompatButton btnSubmit;

    public ActivityForgotPasswordBinding(NestedScrollView rootView, AppCompatImageButton btnBack,
            TextInputEditText userNameInput, AppCompatButton btnSubmit) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.userNameInput = userNameInput;
        this.btnSubmit = btnSubmit;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_forgot_password, null, false);
        // id always holds the id of the last lookup tried. When a check fails, the exception after
        // the nested ifs names that view, e.g. userNameInput if btnBack was found and
        // userNameInput was not.
        int id = R.id.btnBack;
        AppCompatImageButton btnBack = (AppCompatImageButton) z_2.C(root, id);
        if (btnBack != null) {
            id = R.id.userNameInput;
            TextInputEditText userNameInput = (TextInputEditText) z_2.C(root, id);
            if (userNameInput != null) {
                id = R.id.btnSubmit;
                AppCompatButton btnSubmit = (AppCompatButton) z_2.C(root, id);
                if (btnSubmit != null) {
                    return new ActivityForgotPasswordBinding((NestedScrollView) root, btnBack, userNameInput, btnSubmit);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
