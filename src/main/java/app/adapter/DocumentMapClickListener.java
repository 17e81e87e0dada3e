/*
 * Handles two unrelated clicks, chosen by mode. Mode 0 serves the delete icon of a
 * DocumentAdapter2 row: it passes the document and the holder's current position to the adapter's
 * itemClickListener when one is set. Any other mode closes a MapBottomSheetDialog after saving two
 * things into a PreferenceStore: the map choice held by its MapTypeAdapter and the traffic switch
 * state.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welratec.dvir.databinding.BottomSheetMapBinding;
import app.eventloop.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem;
import app.prefs.PreferenceStore;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.welratec.dvir.base.BaseApplication;
import com.welratec.dvir.model.MapTypeItem;
import com.welratec.dvir.ui.dialog.MapBottomSheetDialog;

public final class DocumentMapClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object document;
    public final Object extra;
    public final int mode;

    public DocumentMapClickListener(Object owner, Object document, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.document = document;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // owner, document and extra are cast per branch, so objects that don't fit the mode fail
        // with ClassCastException.
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter((DocumentAdapter2) owner, "this$0");
                Intrinsics.checkNotNullParameter((DocumentAttachmentItem) document, "$document");
                Intrinsics.checkNotNullParameter((DocumentAdapter2.DocumentViewHolder) extra, "this$1");
                DocumentAdapter2 adapter = (DocumentAdapter2) owner;
                DocumentAttachmentItem document = (DocumentAttachmentItem) DocumentMapClickListener.this.document;
                RecyclerView.ViewHolder viewHolder = (DocumentAdapter2.DocumentViewHolder) extra;

                Function2 listener = adapter.itemClickListener;
                if (listener != null) {
                    // The position is read at click time, so it reflects any moves made since the
                    // row was bound.
                    int position = viewHolder.getBindingAdapterPosition();
                    listener.invoke(document, position);
                }

                return;
            }
            default: {

                int noId = MapBottomSheetDialog.NO_ID;
                Intrinsics.checkNotNullParameter((MapBottomSheetDialog) owner, "this$0");
                Intrinsics.checkNotNullParameter((MapTypeAdapter) document, "$mapAdapter");
                Intrinsics.checkNotNullParameter((PreferenceStore) extra, "$pref");
                MapBottomSheetDialog dialog = (MapBottomSheetDialog) owner;
                MapTypeAdapter mapAdapter = (MapTypeAdapter) document;
                PreferenceStore pref = (PreferenceStore) extra;

                // With an empty map list, no map data is saved and counter is left unchanged, but
                // the traffic setting below is still stored.
                if (dialog.getMapTypes().size() > 0) {
                    for (MapTypeItem item : dialog.getMapTypes()) {

                        int mapId = item.getMapId();
                        int selectedMapId = mapAdapter.selectedMapId;
                        // Each item's default flag is rewritten, so only items whose id equals
                        // selectedMapId stay marked; a matching item's JSON is saved, and if
                        // several match, the last one wins.
                        item.setDefaultMap(mapId == selectedMapId);
                        if (item.getMapId() == mapAdapter.selectedMapId) {

                            String objData = new Gson().toJson(item);

                            Intrinsics.checkNotNullExpressionValue(objData, "selectedMapData");
                            pref.putString("selectedMapProviderData", objData);
                        }
                    }

                    BaseApplication.Companion companion = BaseApplication.Companion;

                    // counter becomes 1 when map id 1 is selected and 2 for any other id; for
                    // example, selectedMapId 3 gives 2.
                    BaseApplication.counter = mapAdapter.selectedMapId != 1 ? 2 : 1;
                }

                ViewBinding binding = dialog.binding;
                Intrinsics.checkNotNull(binding);

                // The switch is read from the dialog's binding before dismiss is called.
                pref.putBoolean("trafficLayer", ((BottomSheetMapBinding) binding).swTraffic.isChecked());
                dialog.dismiss();

                return;
            }
        }
    }
}
