/*
 * Resolves an id chosen in the result list to the matching entry in the dialog's items, then
 * passes that entry's id and name to the dialog's selection callback.
 */
package checkincheckout;

import com.welratec.dvir.model.DefaultOsmItem;

import app.adapter.OsmSelectionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class SelectionListener implements OsmSelectionAdapter.OsmSelectionListener {
    public final SearchDialog dialog;

    public SelectionListener(SearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onOsmSelected(String id) {
        Object selected = null;
        // Linear scan in which Objects.equals tolerates null ids; when ids repeat, the first entry
        // wins.
        for (DefaultOsmItem item : this.dialog.items) {
            if (Objects.equals(item.getId(), id)) {
                selected = item;
                break;
            }
        }

        DefaultOsmItem it = (DefaultOsmItem) selected;
        // An id that is not in items, or an unset callback, leaves the selection without effect.
        if (it != null) {
            Function2<? super String, ? super String, Unit> callback = this.dialog.selectionCallback;
            if (callback != null) {
                callback.invoke(it.getId(), it.getName());
            }
        }
    }
}
