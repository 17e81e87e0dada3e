/*
 * Inflates the unload-items layout and builds a StatefulListBinding from it; UnloadItemsActivity
 * passes it to its superclass as the binding factory. The required views are checked one after
 * another. The first one whose z_2.C result is null stops inflation with an exception that names
 * its resource.
 */
package com.welratec.dvir.ui.loadunload;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.z_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StateHeaderBinding;
import app.binding.StatefulListBinding;
import app.eventloop.Intrinsics;

import com.dvir.vipdriver.R;
import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.functions.Function1;

import internal.FunctionReference;

public final class UnloadItemsBindingInflater extends FunctionReference implements Function1 {
    /**
     * A single shared instance; it holds no state, so every activity can reuse it.
     */
    public static final UnloadItemsBindingInflater INSTANCE = new UnloadItemsBindingInflater();

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater p02 = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(p02, "p0");
        // Inflated without a parent and without attaching, which leaves it to the caller where the
        // root ConstraintLayout goes.
        View inflate = p02.inflate(R.layout.activity_unload_items, null, false);
        // i always holds the id of the view being checked, so the exception below names whichever
        // check failed.
        int i = R.id.appBarLayout;
        // The app bar, both guidelines and the three text views are only checked for presence and
        // are not kept in the binding.
        if (((AppBarLayout) z_2.C(inflate, R.id.appBarLayout)) != null) {
            i = R.id.guideline;
            if (((Guideline) z_2.C(inflate, R.id.guideline)) != null) {
                i = R.id.guideline2;
                if (((Guideline) z_2.C(inflate, R.id.guideline2)) != null) {
                    i = R.id.noDataView;
                    View findChildView = z_2.C(inflate, R.id.noDataView);
                    if (findChildView != null) {
                        // The no-data child is wrapped in its own StateHeaderBinding through
                        // bindEmptyState before the list is checked.
                        StateHeaderBinding noDataBinding = StateHeaderBinding.bindEmptyState(findChildView);
                        i = R.id.rvUnloadItems;
                        RecyclerView recyclerView = (RecyclerView) z_2.C(inflate, R.id.rvUnloadItems);
                        if (recyclerView != null) {
                            i = R.id.tvItem;
                            if (((AppCompatTextView) z_2.C(inflate, R.id.tvItem)) != null) {
                                i = R.id.tvQuantity;
                                if (((AppCompatTextView) z_2.C(inflate, R.id.tvQuantity)) != null) {
                                    i = R.id.tvWeight;
                                    if (((AppCompatTextView) z_2.C(inflate, R.id.tvWeight)) != null) {
                                        return new StatefulListBinding((ConstraintLayout) inflate, noDataBinding, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. For example, a layout without rvUnloadItems leaves i at
        // R.id.rvUnloadItems, and the message ends with that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UnloadItemsBindingInflater() {
        // Describes this reference as the one-argument inflate function declared on
        // StatefulListBinding.
        super(1, StatefulListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/welratec/dvir/databinding/ActivityUnloadItemsBinding;");
    }
}
