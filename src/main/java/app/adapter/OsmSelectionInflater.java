/*
 * Singleton inflater that OsmSelectionAdapter hands to BaseRecyclerAdapter. Its three-argument k
 * takes a LayoutInflater, a parent and an attach flag, and returns a
 * SingleSelectionDialogItemBinding.
 */
package app.adapter;

import app.binding.SingleSelectionDialogItemBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class OsmSelectionInflater extends fh.i_2 implements eh.q_2 {
    public static final OsmSelectionInflater INSTANCE = new OsmSelectionInflater();
    public OsmSelectionInflater() {
        // Passes up the arity 3, the binding class, and the name and JVM signature of the inflate
        // method that k calls.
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
