/*
 * Handles a click on a whole row of a ZeroFilterAdapter by flipping its check box from the item's
 * stored flag. The box's ZeroCheckListener then records the change, but only when the checked
 * state actually changes.
 */
package filter;

import android.view.View;

import app.binding.FilterBinding;

import com.welratec.dvir.model.FilterItems;

import kotlin.jvm.functions.Function1;

import app.eventloop.c0_2;

public final class ToggleClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final FilterBinding binding;
    public final FilterItems item;

    public ToggleClickHandler(FilterBinding binding, FilterItems item) {
        super(1);
        this.binding = binding;
        this.item = item;
    }

    @Override
    public Object invoke(Object it) {
        c0_2.f((View) it, "it");
        binding.checkBox.setChecked(!item.isCheck());
        return sg.j_2.a;
    }
}
