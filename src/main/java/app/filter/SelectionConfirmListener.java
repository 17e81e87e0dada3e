/*
 * Reacts to a selection change in a FilterDialog2's SingleSelectionAdapter. It copies the
 * adapter's selectedId into the dialog's selectedPosition and back into the adapter's selected
 * position. It then reports that position and the adapter's selectedName to the dialog's optional
 * callback, and dismisses the dialog.
 */
package app.filter;

import app.adapter.SingleSelectionAdapter;

import kotlin.jvm.functions.Function2;

public final class SelectionConfirmListener implements SingleSelectionAdapter.SelectionListener {
    public final FilterDialog2 dialog;

    public SelectionConfirmListener(FilterDialog2 filterDialog2) {
        this.dialog = filterDialog2;
    }

    @Override
    public final void onSelectionChanged() {
        FilterDialog2 filterDialog2 = this.dialog;
        SingleSelectionAdapter singleSelectionAdapter = filterDialog2.adapter;
        singleSelectionAdapter.setSelectedPosition(filterDialog2.selectedPosition = singleSelectionAdapter.selectedId);
        Function2 function2 = filterDialog2.onSelectionChangedListener;
        // The callback is optional; with none set, the dialog still dismisses.
        if (function2 != null) {
            Integer valueOf = filterDialog2.selectedPosition;
            SingleSelectionAdapter singleSelectionAdapter2 = filterDialog2.adapter;
            function2.invoke(valueOf, singleSelectionAdapter2.selectedName);
        }
        filterDialog2.dismiss();
    }
}
