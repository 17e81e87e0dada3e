/*
 * Has the same shape as the panel binding: a LinearLayout root plus a nested ReportFilterBinding
 * in subView, with both parts taken as given by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterSectionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ReportFilterBinding subView;

    public FilterSectionBinding(LinearLayout rootView, ReportFilterBinding subView) {
        this.rootView = rootView;
        this.subView = subView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
