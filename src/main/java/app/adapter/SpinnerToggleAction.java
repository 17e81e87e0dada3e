/*
 * Click action for one multi-select row. It flips the clicked item's checked state and its
 * checkbox together, then brings the other items in line. Clicking the entry with id "0" copies
 * its new state to every item. Clicking any other entry recomputes only the entries labelled All
 * or the everyday string.
 */
package app.adapter;

import android.view.View;

import app.binding.MultiSelectItemBinding;
import com.dvir.vipdriver.R;
import com.welratec.dvir.model.SpinnerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.eventloop.Intrinsics;
import text.StringUtils;

public final class SpinnerToggleAction extends Lambda implements Function1 {

    public final MultiSelectItemBinding binding;
    public final SpinnerItem item;
    public final MultiSelectAdapter adapter;

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The checkbox is set from the old state before the item flips, so both end equal to the
        // new state.
        binding.chMain.setChecked(!item.isChecked());
        item.setChecked(!item.isChecked());
        for (SpinnerItem spinnerItem : adapter.items) {
            if (StringUtils.equals(item.getSpinnerId(), "0", true)) {
                spinnerItem.setChecked(binding.chMain.isChecked());
            } else {
                String spinnerText = spinnerItem.getSpinnerText();
                if (StringUtils.equals(spinnerText, "All", true) || Intrinsics.areEqual(spinnerItem.getSpinnerText(), adapter.mContext.getString(R.string.everyday))) {
                    // the "all" entry stays checked only while every other entry is checked
                    boolean checked = true;
                    for (SpinnerItem model : adapter.items) {
                        // Entries with id "0" are skipped, so the all entry's own state does not
                        // count. Example: with three other entries checked and one unchecked, it
                        // becomes unchecked.
                        if (!StringUtils.equals(model.getSpinnerId(), "0", true) && !model.isChecked()) {
                            checked = false;
                            break;
                        }
                    }
                    spinnerItem.setChecked(checked);
                }
            }
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    public SpinnerToggleAction(MultiSelectItemBinding binding, SpinnerItem item, MultiSelectAdapter adapter) {
        super(1);
        this.binding = binding;
        this.item = item;
        this.adapter = adapter;
    }
}
