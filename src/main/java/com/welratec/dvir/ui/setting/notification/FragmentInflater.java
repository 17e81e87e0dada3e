/*
 * Builds the notification settings binding from a LayoutInflater, an optional parent and an attach
 * flag for NotificationFragment's base class. It inflates the layout, attaches it itself when
 * asked, and then checks each required child in a fixed order. The root is kept together with the
 * three switches and the three tappable views. The three line views are only checked, and a
 * NullPointerException names the first missing view.
 */
package com.welratec.dvir.ui.setting.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.z_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dvir.vipdriver.R;
import com.welratec.report.detail.widget.CustomSwitchCompat;

import app.binding.FragmentNotificationBinding;

import eh.q_2;

import fh.i_2;

public final class FragmentInflater extends i_2 implements q_2 {
    public static final FragmentInflater INSTANCE = new FragmentInflater();

    public FragmentInflater() {
        // Arity 3 matches the inflater, parent and attach flag that k unpacks.
        super(3, FragmentNotificationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentNotificationBinding;");
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        boolean attachToParent = (Boolean) o2;
        // Inflated with attach set to false so the inflated layout itself, not the parent, is
        // returned; when the flag is set, the layout is added to the parent by hand. A true flag
        // with a null parent fails at addView.
        View view = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Each required child view is looked up in turn; the first missing one is reported.
        int missingId = com.ttlock.bl.sdk.R.id.line1;
        // line1 and line3 are resolved from com.ttlock.bl.sdk.R, while line2 and the rest come
        // from the app's R.
        if (z_2.C(view, com.ttlock.bl.sdk.R.id.line1) != null) {
            missingId = R.id.line2;
            if (z_2.C(view, R.id.line2) != null) {
                missingId = com.ttlock.bl.sdk.R.id.line3;
                if (z_2.C(view, com.ttlock.bl.sdk.R.id.line3) != null) {
                    // The root is cast only after the three line checks pass, so a root that is
                    // not a ConstraintLayout fails with a ClassCastException only when those views
                    // exist.
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.switchNotification;
                    CustomSwitchCompat switchNotification = (CustomSwitchCompat) z_2.C(view, R.id.switchNotification);
                    if (switchNotification != null) {
                        missingId = R.id.switchSound;
                        CustomSwitchCompat switchSound = (CustomSwitchCompat) z_2.C(view, R.id.switchSound);
                        if (switchSound != null) {
                            missingId = R.id.switchVibrate;
                            CustomSwitchCompat switchVibrate = (CustomSwitchCompat) z_2.C(view, R.id.switchVibrate);
                            if (switchVibrate != null) {
                                missingId = R.id.viewNotification;
                                View viewNotification = z_2.C(view, R.id.viewNotification);
                                if (viewNotification != null) {
                                    missingId = R.id.viewSound;
                                    View viewSound = z_2.C(view, R.id.viewSound);
                                    if (viewSound != null) {
                                        missingId = R.id.viewVibrate;
                                        View viewVibrate = z_2.C(view, R.id.viewVibrate);
                                        if (viewVibrate != null) {
                                            return new FragmentNotificationBinding(root, switchNotification, switchSound, switchVibrate, viewNotification, viewSound, viewVibrate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if switchSound is the first absent view, missingId was last set to
        // R.id.switchSound and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
