/*
 * Produces an UnloadItemBinding for one unload row from lay_unload_item, and UnloadAdapter passes
 * the shared INSTANCE to its base class. invoke inflates the layout and attaches it to the parent
 * only when asked. It then checks eight child ids one after another, throwing on the first that is
 * missing. Finally it wraps the root and the item, quantity and weight text views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.binding.UnloadItemBinding;
import com.dvir.vipdriver.R;
import kotlin.jvm.functions.Function3;

public final class UnloadInflater extends fh.i_2 implements Function3 {
    public static final UnloadInflater INSTANCE = new UnloadInflater();

    public UnloadInflater() {
        // Gives the superclass arity 3, the binding class, and the name and JVM descriptor of an
        // inflate method.
        super(3, UnloadItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayUnloadItemBinding;");
    }

    @Override
    @androidx.annotation.NonNull
    public final UnloadItemBinding invoke(@androidx.annotation.NonNull Object o0, Object o1, Object o2) {
        // Arguments arrive untyped through Function3; casts throw ClassCastException on wrong
        // types, and a null attach flag fails when unboxed.
        LayoutInflater p0 = (LayoutInflater) o0; ViewGroup p1 = (ViewGroup) o1; Boolean p2 = (Boolean) o2;
        // Inflated without attaching so the parent only supplies layout parameters; attaching
        // happens just below when the flag is true.
        final View root = p0.inflate(R.layout.lay_unload_item, p1, false);
        if(p2) {
            p1.addView(root);
        }

        // Each check reuses id so the exception message can turn the failing id into its resource
        // name.
        int id = R.id.constraintCard;
        ConstraintLayout constraint = (ConstraintLayout) androidx.activity.z_2.C(root, id);
        if(constraint == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        // Layout and guide views are checked too, so renaming or removing any of them in the
        // layout makes every row fail to inflate.
        id = R.id.cvUnloadItem;
        CardView card = (CardView) androidx.activity.z_2.C(root, id);
        if(card == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.guideline;
        Guideline guideline1 = (Guideline) androidx.activity.z_2.C(root, id);
        if(guideline1 == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.guideline2;
        Guideline guideline2 = (Guideline) androidx.activity.z_2.C(root, id);
        if(guideline2 == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.ivNext;
        AppCompatImageView nextImage = (AppCompatImageView) androidx.activity.z_2.C(root, id);
        if(nextImage == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        // The text views from here on are the ones the binding keeps and UnloadAdapter writes to.
        id = R.id.tvItem;
        AppCompatTextView item = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(item == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.tvQuantity;
        AppCompatTextView quantity = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(quantity == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.tvWeight;
        AppCompatTextView weight = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(weight == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return new UnloadItemBinding(
                (ConstraintLayout) root,
                item,
                quantity,
                weight
        );
    }
}
