/*
 * Holds a ConstraintLayout root with an AppCompatRadioButton and the AppCompatTextView beside it.
 * The constructor stores the three as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatRadioButton radio;

    public final AppCompatTextView textView;

    public RadioOptionBinding(ConstraintLayout rootView,
            AppCompatRadioButton radio, AppCompatTextView textView) {
        this.rootView = rootView;
        this.radio = radio;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
