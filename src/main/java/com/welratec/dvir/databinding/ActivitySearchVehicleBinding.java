/*
 * Holds the vehicle search screen's toolbar and vehicle list, found in an activity_search_vehicle
 * tree under a LinearLayout root. inflate inflates that layout detached, attaches it only on
 * request and passes the root to bind, which looks up the two views.
 */
package com.welratec.dvir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dvir.vipdriver.R;

/** The vehicle search screen (activity_search_vehicle): toolbar and the vehicle list. */
public final class ActivitySearchVehicleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView rvVehicleList;

    public ActivitySearchVehicleBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView rvVehicleList) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvVehicleList = rvVehicleList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySearchVehicleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, never by the inflater, so a null parent is
     * allowed only while attachToParent is false.
     */
    public static ActivitySearchVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_search_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing rvVehicleList throws a NullPointerException whose message is a fixed string, not
     * one built from the resource name.
     */
    public static ActivitySearchVehicleBinding bind(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        RecyclerView rvVehicleList = rootView.findViewById(R.id.rvVehicleList);
        if (rvVehicleList == null) {
            throw new NullPointerException("Missing required view with ID: rvVehicleList");
        }
        return new ActivitySearchVehicleBinding((LinearLayout) rootView, toolbar, rvVehicleList);
    }
}
