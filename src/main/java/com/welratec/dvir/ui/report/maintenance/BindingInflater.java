/*
 * Adapts FragmentMaintenanceBinding.inflate into a three-argument Kotlin function object, so the
 * binding factory can be passed around as a value. The super call records arity 3, the owning
 * class, the method name and its JVM signature. invoke casts the untyped arguments and delegates.
 */
package com.welratec.dvir.ui.report.maintenance;

import databinding.FragmentMaintenanceBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function3;

import reflection.FunctionReferenceBase;

public final class BindingInflater extends FunctionReferenceBase implements Function3 {

    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentMaintenanceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentMaintenanceBinding;");
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup group = (ViewGroup) parent;
        // Unboxing means a null flag throws NullPointerException, and arguments of the wrong type
        // throw ClassCastException.
        boolean attach = (Boolean) attachToParent;
        return FragmentMaintenanceBinding.inflate(layoutInflater, group, attach);
    }
}
