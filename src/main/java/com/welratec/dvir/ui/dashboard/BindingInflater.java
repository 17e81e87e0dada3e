/*
 * Inflates the dashboard layout and checks that its ten required views exist before wrapping them
 * in a DashboardBinding. The single shared INSTANCE is given to DashboardFragment's base
 * constructor, and k receives an inflater, a parent and an attach flag. Views are looked up one by
 * one in a fixed order, and the first one missing stops the chain and ends in a
 * NullPointerException naming its resource.
 */
package com.welratec.dvir.ui.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.DashboardBinding;

import com.dvir.vipdriver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import eh.q_2;

import fh.i_2;

import app.eventloop.c0_2;

public final class BindingInflater extends i_2 implements q_2 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Three arguments, matching k; the strings name DashboardBinding's inflate method and its
        // signature.
        super(3, DashboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentDashboardNewBinding;");
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // Unboxing, so a null flag throws here.
        boolean attachToParent = (Boolean) o2;
        c0_2.f(p0, "p0");
        // Always inflated detached and added by hand below, so a true attach flag needs a non-null
        // parent.
        View view = p0.inflate(R.layout.fragment_dashboard_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id always holds the view being sought, so after a failed lookup it names the missing
        // one: if btnDocument is found but btnELock is not, the message names btnELock.
        int id = R.id.btnDocument;
        FloatingActionButton floatingActionButton = (FloatingActionButton) z_2.C(view, R.id.btnDocument);
        if (floatingActionButton != null) {
            id = R.id.btnELock;
            FloatingActionButton floatingActionButton2 = (FloatingActionButton) z_2.C(view, R.id.btnELock);
            if (floatingActionButton2 != null) {
                id = R.id.btnExpense;
                FloatingActionButton floatingActionButton3 = (FloatingActionButton) z_2.C(view, R.id.btnExpense);
                if (floatingActionButton3 != null) {
                    id = R.id.btnFindNearBy;
                    FloatingActionButton floatingActionButton4 = (FloatingActionButton) z_2.C(view, R.id.btnFindNearBy);
                    if (floatingActionButton4 != null) {
                        id = R.id.btnInspection;
                        FloatingActionButton floatingActionButton5 = (FloatingActionButton) z_2.C(view, R.id.btnInspection);
                        if (floatingActionButton5 != null) {
                            id = R.id.btnLocation;
                            FloatingActionButton floatingActionButton6 = (FloatingActionButton) z_2.C(view, R.id.btnLocation);
                            if (floatingActionButton6 != null) {
                                id = R.id.btnStartTrip;
                                AppCompatButton appCompatButton = (AppCompatButton) z_2.C(view, R.id.btnStartTrip);
                                if (appCompatButton != null) {
                                    id = R.id.btnVehicleMode;
                                    FloatingActionButton floatingActionButton7 = (FloatingActionButton) z_2.C(view, R.id.btnVehicleMode);
                                    if (floatingActionButton7 != null) {
                                        id = R.id.btnWorkLogOnOff;
                                        AppCompatButton appCompatButton2 = (AppCompatButton) z_2.C(view, R.id.btnWorkLogOnOff);
                                        if (appCompatButton2 != null) {
                                            id = R.id.mapContainer;
                                            // mapContainer is required as well;
                                            // DashboardFragment.getContainerId returns its id.
                                            FrameLayout frameLayout = (FrameLayout) z_2.C(view, R.id.mapContainer);
                                            if (frameLayout != null) {
                                                // The root view is cast to CoordinatorLayout, so a
                                                // layout with another root would throw
                                                // ClassCastException.
                                                return new DashboardBinding((CoordinatorLayout) view, floatingActionButton, floatingActionButton2, floatingActionButton3, floatingActionButton4, floatingActionButton5, floatingActionButton6, appCompatButton, floatingActionButton7, appCompatButton2);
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
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
