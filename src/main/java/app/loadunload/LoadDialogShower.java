/*
 * No-argument callback that shows the activity's item picker dialog only when the dialog's adapter
 * holds at least one item, so an empty list opens nothing.
 */
package app.loadunload;

import android.app.Dialog;

import checkincheckout.DefaultItemPickerDialog;

import com.welratec.dvir.ui.loadunload.AddEditItemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the load/unload dialog if its list is not empty
public final class LoadDialogShower extends Lambda implements Function0 {

    public final AddEditItemActivity activity;

    @Override
    public final Object invoke() {
        DefaultItemPickerDialog dialog = activity.loadUnloadDialog;
        // The dialog is late-initialized; calling this before it is assigned throws instead of
        // returning quietly.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadUnloadDialog");
            throw null;
        }
        // When no items are loaded, the call returns without showing anything.
        if (!dialog.getAdapter().items.isEmpty()) {
            Dialog dialog2 = activity.loadUnloadDialog;
            if (dialog2 != null) {
                dialog2.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadUnloadDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public LoadDialogShower(AddEditItemActivity activity) {
        super(0);
        this.activity = activity;
    }
}
