/*
 * Inflates the user-name layout and builds a UserNameBinding; UserNameActivity uses it as its
 * binding factory. The required views are checked in order, and the first missing one ends
 * inflation with an exception naming it. The logo, the server label and the change-server link are
 * looked up without a check, so the binding can hold null for those two text views.
 */
package com.welratec.dvir.ui.login;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.binding.UserNameBinding;
import app.eventloop.Intrinsics;

import com.dvir.vipdriver.R;
import com.google.android.material.textfield.TextInputLayout;
import com.welratec.dvir.widget.PasswordEditText;

import kotlin.jvm.functions.Function1;

import internal.FunctionReference;

public final class UserNameBindingInflater
        extends
        FunctionReference implements Function1 {

    public static final UserNameBindingInflater INSTANCE = new UserNameBindingInflater();

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
       Intrinsics.checkNotNullParameter(p02, "p0");
        View inflate = p02.inflate(R.layout.activity_user_name, null, false);
        // i tracks the id under check, so the error message names the view that failed.
        int i =R.id.btnLoginConnect;
        AppCompatButton appCompatButton = (AppCompatButton) z_2.C(inflate, R.id.btnLoginConnect);
        if (appCompatButton != null) {
            i = R.id.edUserName;
            PasswordEditText passwordEditText = (PasswordEditText) z_2.C(inflate, R.id.edUserName);
            if (passwordEditText != null) {
                // The logo result is neither checked nor passed to the binding, and i is not
                // updated for it.
                AppCompatImageView appCompatImageView = (AppCompatImageView) z_2.C(inflate, R.id.ivLogo);
                i = R.id.powerByLabel;
                if (((AppCompatTextView) z_2.C(inflate, R.id.powerByLabel)) != null) {
                    i = R.id.powerByValue;
                    if (((AppCompatTextView) z_2.C(inflate, R.id.powerByValue)) != null) {
                        i = R.id.tv_bold_line;
                        if (((AppCompatTextView) z_2.C(inflate, R.id.tv_bold_line)) != null) {
                            // tvChangeServer is optional: a null here is passed into the binding,
                            // which is why UserNameActivity null-checks changeServerText.
                            AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(inflate, R.id.tvChangeServer);
                            i = R.id.tv_logo;
                            if (((AppCompatTextView) z_2.C(inflate, R.id.tv_logo)) != null) {
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) z_2.C(inflate, R.id.tvServer);
                                i = R.id.user_name;
                                if (((TextInputLayout) z_2.C(inflate, R.id.user_name)) != null) {
                                    // Arguments are the root, connect button, user-name field,
                                    // change-server link and server label. A layout without
                                    // tvServer still binds, with null in the last slot.
                                    return new UserNameBinding((NestedScrollView) inflate, appCompatButton, passwordEditText, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required check fails. For example, a missing powerByValue leaves i
        // at R.id.powerByValue, and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UserNameBindingInflater() {
        super(1, UserNameBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityUserNameBinding;");
    }
}
