/*
 * Pairs a LinearLayout root with a nested ReportFilterBinding, so the filter's button, row, list
 * and title are reached through subView rather than as direct fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ReportFilterBinding subView;

    public FilterPanelBinding(LinearLayout rootView, ReportFilterBinding subView) {
        this.rootView = rootView;
        this.subView = subView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
