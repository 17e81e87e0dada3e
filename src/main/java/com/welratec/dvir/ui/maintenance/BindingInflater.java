/*
 * Three-argument adapter that forwards a LayoutInflater, a parent ViewGroup and an attach flag to
 * FragmentMaintenanceBinding.inflate; MaintenanceOverview passes its INSTANCE to BaseFragment.
 */
package com.welratec.dvir.ui.maintenance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentMaintenanceBinding;

import eh.q_2;

import fh.i_2;

import app.eventloop.c0_2;

public final class BindingInflater extends i_2 implements q_2 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentMaintenanceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentMaintenanceBinding;");
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o1;
        // Unboxing throws NullPointerException if the third argument is null, and the casts fail
        // for arguments of the wrong type.
        boolean attachToParent = (Boolean) o2;
        c0_2.f(layoutInflater, "p0");
        return FragmentMaintenanceBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
