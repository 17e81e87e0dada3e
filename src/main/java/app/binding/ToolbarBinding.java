package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/** Binding of lay_toolbar.xml, an included toolbar: the Toolbar itself is the root. */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;

    public ToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarBinding bind(View root) {
        if (root == null) throw new NullPointerException("rootView");
        return new ToolbarBinding((Toolbar) root);
    }
}
