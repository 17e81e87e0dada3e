package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.SingleSelectionDialogItemBinding;
import com.welratec.dvir.model.LanguageItem;

/**
 * The language list of the language sheet: one radio row per language. Tapping a row selects it
 * (ActionClickListener kind 0 stores its code and id, then redraws), so exactly the row whose id
 * is selectedId shows as checked. selectedCode is the language code the app switches to.
 */
public final class LanguageAdapter extends BaseRecyclerAdapter<LanguageItem, SingleSelectionDialogItemBinding> {
    public String selectedCode = "";
    public int selectedId;

    public LanguageAdapter() {
        super(SingleSelectionInflater.INSTANCE);
    }

    @Override
    public void bindItem(SingleSelectionDialogItemBinding binding, LanguageItem item, int position) {
        binding.tvName.setText(item.getName());
        binding.radioButton.setChecked(item.getId() == selectedId);
        ActionClickListener selectRow = new ActionClickListener(this, item, 0);
        binding.rootView.setOnClickListener(selectRow);
        binding.radioButton.setOnClickListener(selectRow);
    }
}
