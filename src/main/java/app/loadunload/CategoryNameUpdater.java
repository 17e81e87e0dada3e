/*
 * Callback taking a Result that holds the default-item list. On success it fills the activity's
 * picker dialog with the list, preselecting the current category id, and writes the category's
 * name into the category input. On failure it shows an error dialog. The progress indicator is
 * hidden in both cases, and the dialog must be assigned before a success arrives or an exception
 * is thrown.
 */
package app.loadunload;

import errors.ErrorDialogs;
import app.base.Result;
import databinding.ActivityAddItemBinding;
import checkincheckout.DefaultItemPickerDialog;

import com.dvir.vipdriver.R;
import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.loadunload.AddEditItemActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

// Observes category list results and updates the category input field
public final class CategoryNameUpdater extends Lambda implements kotlin.jvm.functions.Function1 {

    public final AddEditItemActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        activity.hideProgress();
        if (result instanceof Result.Success) {
            DefaultItemPickerDialog dialog = activity.loadUnloadDialog;
            Object found = null;
            if (dialog == null) {
                // loadUnloadDialog is a late-initialized property, so reaching this line throws
                // instead of continuing with a null dialog.
                Intrinsics.throwUninitializedPropertyAccessException("loadUnloadDialog");
                throw null;
            }
            Result.Success success = (Result.Success) result;
            dialog.setItems((ArrayList) success.data, activity.itemCategoryId);
            String categoryName;
            // Id 0 means no category has been chosen, so the localized select prompt is shown;
            // otherwise the list is searched for the first item with that id.
            if (activity.itemCategoryId != 0) {
                for (Object candidate : (Iterable) success.data) {
                    if (((InspectionFormData.DefaultItem) candidate).getId() == activity.itemCategoryId) {
                        found = candidate;
                        break;
                    }
                }
                InspectionFormData.DefaultItem item = (InspectionFormData.DefaultItem) found;
                // An id that is not in the list, or a matching item with a null name, gives an
                // empty label; for example, id 7 with items 3 and 5 gives "".
                if (item == null || (categoryName = item.getName()) == null) {
                    categoryName = "";
                }
            } else {
                categoryName = activity.getString(R.string.select);
            }
            Intrinsics.checkNotNullExpressionValue(categoryName, "if (mItemCategoryId == 0\u2026mCategoryId }?.name ?: \"\"");
            ((ActivityAddItemBinding) activity.getBinding()).categoryInput.setValueText(categoryName);
        } else if (result instanceof Result.Failure) {
            Intrinsics.checkNotNullExpressionValue(result, "it");
            ErrorDialogs.showError((Result.Failure) result, activity);
        }
        return Unit.INSTANCE;
    }

    public CategoryNameUpdater(AddEditItemActivity activity) {
        super(1);
        this.activity = activity;
    }
}
