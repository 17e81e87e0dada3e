/*
 * Lists map types as radio rows and keeps the chosen map id, so rows whose id matches show
 * checked; taps are handled by ItemClickAction.
 */
package app.adapter;

import app.base.BaseRecyclerAdapter;
import app.binding.RadioRowBinding;
import com.welratec.dvir.model.MapTypeItem;

public final class MapTypeAdapter extends BaseRecyclerAdapter<MapTypeItem, RadioRowBinding> {
    /**
     * Defaults to 0, so before any tap an item with map id 0 appears checked.
     */
    public int selectedMapId;

    /** The position of the row tapped last, or null until a row is tapped. */
    public Integer selectedMapPosition;

    public MapTypeAdapter() {
        super(MapTypeInflater.INSTANCE);
    }

    @Override
    public final void bindItem(@androidx.annotation.NonNull RadioRowBinding binding, @androidx.annotation.NonNull MapTypeItem item, int position) {
        binding.textView17.setText(item.getMapName());
        binding.radio.setChecked(selectedMapId == item.getMapId());
        binding.rootView.setOnClickListener(new ItemClickAction(this, item, position));
    }
}
