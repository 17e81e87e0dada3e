/*
 * Binds unload items into card rows showing name, quantity and weight, using UnloadInflater to
 * create each row.
 */
package app.adapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.binding.UnloadItemBinding;
import com.welratec.dvir.model.UnloadItems;

public final class UnloadAdapter extends BaseRecyclerAdapter<UnloadItems, UnloadItemBinding> {
    public UnloadAdapter() {
        super(UnloadInflater.INSTANCE);
    }

    @Override
    public final void bindItem(UnloadItemBinding binding, UnloadItems item, int position) {
        String name = item.getName();
        AppCompatTextView tvItem = binding.tvItem;
        tvItem.setText(name);
        AppCompatTextView qty = binding.tvQuantity;
        // Quantity is turned into a String first; an int passed to setText would be taken as a
        // string resource id.
        qty.setText(String.valueOf(item.getQty()));
        AppCompatTextView weight = binding.tvWeight;
        weight.setText(item.getWeight());
        binding.root.setOnClickListener(new ItemClickListener2(this, position, item, 1));
    }
}
