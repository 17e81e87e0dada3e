/*
 * Creates a RadioRowBinding for one map type row from lay_app_map, and MapTypeAdapter uses the
 * shared INSTANCE as its inflater. invoke inflates the layout and optionally attaches it. It then
 * checks three child ids in turn before wrapping the root, the radio button and the name text
 * view.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RadioRowBinding;
import com.dvir.vipdriver.R;
import kotlin.jvm.functions.Function3;

public final class MapTypeInflater extends fh.i_2 implements Function3 {
    public static final MapTypeInflater INSTANCE = new MapTypeInflater();

    public MapTypeInflater() {
        // Hands the superclass arity 3, the binding class, and a method name with its JVM
        // descriptor.
        super(3, RadioRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/welratec/dvir/databinding/LayAppMapBinding;");
    }

    @Override
    @androidx.annotation.NonNull
    public final RadioRowBinding invoke(@androidx.annotation.NonNull Object o0, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o0; ViewGroup p1 = (ViewGroup) o1; Boolean p2 = (Boolean) o2;
        final View root = p0.inflate(R.layout.lay_app_map, p1, false);
        // The view is inflated detached and only added here when the flag is true; a true flag
        // with a null parent throws NullPointerException.
        if(p2) {
            p1.addView(root);
        }

        int id = R.id.rbLanguage;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) androidx.activity.z_2.C(root, id);
        // Checks run in order, so the message names the first missing id; getResourceName turns
        // that id into its resource name.
        if(radioButton == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.tvName;
        AppCompatTextView textView = (AppCompatTextView) androidx.activity.z_2.C(root, id);
        if(textView == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        id = R.id.view;
        View view = (View) androidx.activity.z_2.C(root, id);
        if(view == null) {
            final var msg = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }

        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new RadioRowBinding(
                (ConstraintLayout) root,
                radioButton,
                textView
        );
    }
}
