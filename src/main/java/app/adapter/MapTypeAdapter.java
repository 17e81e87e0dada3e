package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.RadioRowBinding;
import com.welratec.dvir.model.MapTypeItem;

public final class MapTypeAdapter extends BaseRecyclerAdapter<RadioRowBinding, MapTypeItem> {
    public int selectedMapId;

    public MapTypeAdapter() {
        super(MapTypeInflater.INSTANCE);
    }

    @Override
    public final void bindItem(@androidx.annotation.NonNull RadioRowBinding binding, @androidx.annotation.NonNull MapTypeItem item, int position) {
        binding.textView.setText(item.getMapName());
        // Exactly the rows whose id equals selectedMapId show as checked. A single match gives
        // single selection.
        binding.radioButton.setChecked(selectedMapId == item.getMapId());
        binding.root.setOnClickListener(new ItemClickAction(this, item, position));
    }
}
