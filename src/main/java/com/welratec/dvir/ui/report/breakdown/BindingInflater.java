/*
 * Adapts the binding's static inflate method to a three-argument Kotlin function.
 * BreakDownOverViewFragment hands the shared INSTANCE to its base fragment to build its view
 * binding.
 */
package com.welratec.dvir.ui.report.breakdown;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.AccidentBreakdownBinding;

import kotlin.jvm.functions.Function3;

import internal.FunctionReference;

import app.eventloop.Intrinsics;

public final class BindingInflater extends FunctionReference implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, AccidentBreakdownBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/FragmentAccidentBreakdownOverviewBinding;");
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        boolean p2 = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return AccidentBreakdownBinding.inflate(p0, p1, p2);
    }
}
