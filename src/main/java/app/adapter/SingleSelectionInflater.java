/*
 * Singleton inflater that SingleSelectionAdapter passes to BaseRecyclerAdapter. k casts its three
 * arguments to a LayoutInflater, a parent ViewGroup and an attach flag, then delegates to
 * SingleSelectionDialogItemBinding.inflate.
 */
package app.adapter;

import app.binding.SingleSelectionDialogItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SingleSelectionInflater extends fh.i_2 implements eh.q_2 {
    public static final SingleSelectionInflater INSTANCE = new SingleSelectionInflater();
    public SingleSelectionInflater() {
        // The constructor records the arity 3, the binding class, and the target inflate method's
        // name and JVM descriptor.
        super(3, SingleSelectionDialogItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LaySingleSelectionDialogItemBinding;");
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean attachToParent = (Boolean) p3;
        oh.c0_2.f(inflater, "p0");
        return SingleSelectionDialogItemBinding.inflate(inflater, parent, attachToParent);
    }
}
