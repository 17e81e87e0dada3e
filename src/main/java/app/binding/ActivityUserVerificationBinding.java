/*
 * Holds typed references to the verification screen's views: a scrolling root, the back,
 * forgot-password and verify buttons, a password field with its TextInputLayout, a PIN entry view
 * and a label. Only a constructor and getRoot are defined, so the caller looks the views up and
 * passes them in, and getRoot returns the NestedScrollView given as rootView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.welratec.dvir.widget.PasswordEditText;

/**
 * Binding of res/layout/activity_user_verification.xml, built by
 * com.welratec.dvir.ui.login.BindingInflater: the password form (verification type 0) and the
 * one-time-code form (type 1).
 */
public final class ActivityUserVerificationBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnForgotPassword;
    public final AppCompatImageButton btnPasswordBack;
    public final AppCompatButton btnVerify;
    public final PasswordEditText edtPassword;
    public final TextInputLayout password;
    public final PinView pinView;
    public final AppCompatTextView tvPasswordOptLabel;

    /**
     * Stores each argument as given with no null checks, so a missing view shows up only when its
     * field is used.
     */
    public ActivityUserVerificationBinding(NestedScrollView rootView, AppCompatButton btnForgotPassword,
            AppCompatImageButton btnPasswordBack, AppCompatButton btnVerify, PasswordEditText edtPassword,
            TextInputLayout password, PinView pinView, AppCompatTextView tvPasswordOptLabel) {
        this.rootView = rootView;
        this.btnForgotPassword = btnForgotPassword;
        this.btnPasswordBack = btnPasswordBack;
        this.btnVerify = btnVerify;
        this.edtPassword = edtPassword;
        this.password = password;
        this.pinView = pinView;
        this.tvPasswordOptLabel = tvPasswordOptLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
