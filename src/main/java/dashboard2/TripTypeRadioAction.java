/*
 * Rebuilds the calculation-type radio buttons in the group that TripStartDialogAction stored on
 * the fragment, after dismissing the progress hud and sending failures to an error dialog. A null
 * value or a missing group leaves the form unchanged.
 */
package dashboard2;

import android.view.View;
import android.widget.RadioGroup;

import com.welratec.dvir.model.InspectionFormData;
import com.welratec.dvir.ui.dashboard.DashboardFragment;
import com.welratec.report.detail.core.ReportRadioButton;

import java.util.List;

import app.base.Result;
import errors.ErrorDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the chosen vendor's trip calculation types (defaultInspectionFormsResult): one radio
 * button per type in the start-trip form, tagged with the type's id (TripSaveListener reads the
 * checked tag); the first is checked.
 */
public final class TripTypeRadioAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final DashboardFragment fragment;

    public TripTypeRadioAction(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        fragment.dismissProgressHud();
        Result<?> result = (Result<?>) value;
        if (result instanceof Result.Failure) {
            ErrorDialogs.showError((Result.Failure) result, fragment.requireContext());
            return Unit.INSTANCE;
        }
        RadioGroup group = fragment.radioGroup;
        // Null until the start-trip form has been built; without it there is nowhere to put the
        // buttons.
        if (group == null) {
            return Unit.INSTANCE;
        }
        // Cleared first so that picking another vendor replaces the old types instead of adding to
        // them.
        group.removeAllViews();
        Object data = ((Result.Success<?>) result).data;
        if (data instanceof List) {
            for (Object each : (List<?>) data) {
                InspectionFormData.DefaultItem type = (InspectionFormData.DefaultItem) each;
                ReportRadioButton button = new ReportRadioButton(fragment.requireContext());
                // The generated id lets group.check address the button; the tag holds the type id
                // as text, so id 7 becomes "7".
                button.setId(View.generateViewId());
                button.setText(type.getName());
                button.setTag(String.valueOf(type.getId()));
                group.addView(button);
            }
        }
        // An empty or non-list result leaves nothing checked.
        if (group.getChildCount() > 0) {
            group.check(group.getChildAt(0).getId());
        }
        return Unit.INSTANCE;
    }
}
