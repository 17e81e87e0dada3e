/*
 * Turns a LayoutInflater into an ActivityUserVerificationBinding for the user verification screen.
 * It inflates activity_user_verification with no parent, then calls z_2.C on the root with each
 * required id in a fixed order, nesting one null check per id. Only when every call returns
 * non-null does it build the binding from the root and seven of the views; the first null skips
 * the rest and falls through to a NullPointerException that names that id.
 */
package com.welratec.dvir.ui.login;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import app.binding.ActivityUserVerificationBinding;

import com.chaos.view.PinView;
import com.dvir.vipdriver.R;
import com.google.android.material.textfield.TextInputLayout;
import com.welratec.dvir.widget.PasswordEditText;

import kotlin.jvm.functions.Function1;

import fh.i_2;

import app.eventloop.c0_2;

public final class BindingInflater extends i_2 implements Function1 {
    /**
     * Single shared instance that UserVerificationActivity passes to BindingActivity's
     * constructor, so no per-activity state may live in this class.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // The arity 1 matches the single argument that invoke unpacks.
        super(1, ActivityUserVerificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityUserVerificationBinding;");
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a LayoutInflater fails here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) o;
        c0_2.f(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the root unattached, and root attributes
        // that need a parent's LayoutParams are not applied at this point.
        View inflate = layoutInflater.inflate(R.layout.activity_user_verification, null, false);
        // i always holds the id of the check in progress, so the error at the end names exactly
        // the view that was absent; for example, if the pinView call returns null, i is
        // R.id.pinView and the message ends with pinView's full resource name.
        int i = R.id.btnForgotPassword;
        AppCompatButton appCompatButton = (AppCompatButton) z_2.C(inflate, (int) R.id.btnForgotPassword);
        if (appCompatButton != null) {
            i = R.id.btnPasswordBack;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) z_2.C(inflate, (int) R.id.btnPasswordBack);
            if (appCompatImageButton != null) {
                i = R.id.btnVerify;
                AppCompatButton appCompatButton2 = (AppCompatButton) z_2.C(inflate, (int) R.id.btnVerify);
                if (appCompatButton2 != null) {
                    i = R.id.edPassword;
                    PasswordEditText passwordEditText = (PasswordEditText) z_2.C(inflate, (int) R.id.edPassword);
                    if (passwordEditText != null) {
                        i = R.id.password;
                        TextInputLayout textInputLayout = (TextInputLayout) z_2.C(inflate, (int) R.id.password);
                        if (textInputLayout != null) {
                            i = R.id.pinView;
                            PinView pinView = (PinView) z_2.C(inflate, (int) R.id.pinView);
                            if (pinView != null) {
                                i = R.id.tv_bold_line;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) z_2.C(inflate, (int) R.id.tv_bold_line);
                                if (appCompatTextView != null) {
                                    i = R.id.tvItsYou;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) z_2.C(inflate, (int) R.id.tvItsYou);
                                    if (appCompatTextView2 != null) {
                                        i = R.id.tvPasswordOptLabel;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) z_2.C(inflate, (int) R.id.tvPasswordOptLabel);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.tvVerify;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) z_2.C(inflate, (int) R.id.tvVerify);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.view;
                                                View viewById = z_2.C(inflate, (int) R.id.view);
                                                if (viewById != null) {
                                                    // The root cast requires the layout's top element to
                                                    // be a NestedScrollView. Every id checked above must
                                                    // stay in the layout, including tv_bold_line,
                                                    // tvItsYou, tvVerify and view, which are not passed
                                                    // here; removing any one makes inflation throw.
                                                    return new ActivityUserVerificationBinding((NestedScrollView) inflate, appCompatButton, appCompatImageButton, appCompatButton2, passwordEditText, textInputLayout, pinView, appCompatTextView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check returned null; getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
