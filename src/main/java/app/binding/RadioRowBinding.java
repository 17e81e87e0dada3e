/*
 * Holds a ConstraintLayout root with an AppCompatRadioButton and a text view kept under the name
 * textView17. The constructor stores the three as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatRadioButton radio;

    public final AppCompatTextView textView17;

    public RadioRowBinding(ConstraintLayout rootView,
            AppCompatRadioButton radio, AppCompatTextView textView17) {
        this.rootView = rootView;
        this.radio = radio;
        this.textView17 = textView17;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
