/*
 * Inflates fragment_setting into a FragmentSettingBinding for SettingFragment. invoke takes a
 * LayoutInflater, a parent ViewGroup and an attach flag; it inflates without attaching and adds
 * the root to the parent itself when the flag is true. It then walks eleven ids in a fixed order,
 * each of which must give a non-null result from z_2.C. Only rvSetting, tvAppVersion, tvUserName
 * and viewProfile are kept in the binding, with the root cast to ConstraintLayout.
 */
package com.welratec.dvir.ui.setting;

import app.binding.FragmentSettingBinding;
import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dvir.vipdriver.R;

import kotlin.jvm.functions.Function3;

import runtime.FunctionRef;

public final class FragmentBindingInflater extends FunctionRef implements Function3 {
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    public FragmentBindingInflater() {
        super(3, FragmentSettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentSettingBinding;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        NullChecks.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false);
        // Inflate's own attach stays off and the root is added only here; a true flag with a null
        // parent throws at addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // missingId is moved forward just before each check, so when a check fails it still holds
        // that id. Example: if appCompatImageView14, ivUserName and line2 pass but panelProfile
        // gives null, missingId is panelProfile and the exception names it.
        int missingId = R.id.appCompatImageView14;
        if ((AppCompatImageView) z_2.C(view, R.id.appCompatImageView14) != null) {
            missingId = R.id.ivUserName;
            if ((AppCompatImageView) z_2.C(view, R.id.ivUserName) != null) {
                missingId = R.id.line2;
                // line2, rvBottomLine and rvTopLine are only checked for presence and are neither
                // cast nor kept.
                if (z_2.C(view, R.id.line2) != null) {
                    missingId = R.id.panelProfile;
                    if ((ConstraintLayout) z_2.C(view, R.id.panelProfile) != null) {
                        missingId = R.id.rvBottomLine;
                        if (z_2.C(view, R.id.rvBottomLine) != null) {
                            missingId = R.id.rvSetting;
                            RecyclerView rvSetting = (RecyclerView) z_2.C(view, R.id.rvSetting);
                            if (rvSetting != null) {
                                missingId = R.id.rvTopLine;
                                if (z_2.C(view, R.id.rvTopLine) != null) {
                                    missingId = R.id.tvAppVersion;
                                    AppCompatTextView tvAppVersion = (AppCompatTextView) z_2.C(view, R.id.tvAppVersion);
                                    if (tvAppVersion != null) {
                                        missingId = R.id.tvProfileLabel;
                                        if ((AppCompatTextView) z_2.C(view, R.id.tvProfileLabel) != null) {
                                            missingId = R.id.tvUserName;
                                            AppCompatTextView tvUserName = (AppCompatTextView) z_2.C(view, R.id.tvUserName);
                                            if (tvUserName != null) {
                                                missingId = R.id.viewProfile;
                                                View viewProfile = z_2.C(view, R.id.viewProfile);
                                                if (viewProfile != null) {
                                                    // Reached only when all eleven checks pass;
                                                    // SettingFragment reads the four kept views through
                                                    // this binding.
                                                    return new FragmentSettingBinding((ConstraintLayout) view, rvSetting, tvAppVersion, tvUserName, viewProfile);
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
        // getResourceName turns the failed id into its full resource name for the message, so the
        // NullPointerException identifies which view the layout lacks.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
