/*
 * Holds the views of the expense detail form, so screens reach them through fields rather than
 * lookups. Twenty-two views come in through the constructor together with the root. Two more are
 * found by id inside the root when the binding is made. getRoot returns the LinearLayout that
 * contains them all.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.componentes.ReportDetailCheckBox;
import com.welratec.report.detail.componentes.ReportDetailEditText;
import com.welratec.report.detail.componentes.ReportDetailRadioButton;
import com.welratec.report.detail.componentes.ReportDetailTextView;

/**
 * Binding of activity_expense_detail.xml (built by ExpenseDetailInflater): the expense form's rows.
 */
public final class ActivityExpenseDetailBinding implements ViewBinding {
    /**
     * The outermost view of the form; the two looked-up fields below are searched for inside it,
     * so it must already hold its children when the binding is built.
     */
    public final LinearLayout rootView;
    /**
     * Each field keeps the exact view instance passed to the constructor, with no null checks, so
     * a null argument stays null here.
     */
    public final ReportDetailCheckBox rdConsiderJob;
    public final ReportDetailEditText rdEtAmount;
    public final ReportDetailEditText rdEtDescription;
    public final ReportDetailEditText rdEtEngineHour;
    public final ReportDetailEditText rdEtFilledLitre;
    public final ReportDetailEditText rdEtLocationAddress;
    public final ReportDetailEditText rdEtOdometer;
    public final ReportDetailEditText rdEtReferenceNumber;
    public final ReportDetailRadioButton rdRbCategory;
    public final ReportDetailRadioButton rdRbJobAllocation;
    public final ReportDetailTextView rdTvBranch;
    public final ReportDetailTextView rdTvCompany;
    public final ReportDetailTextView rdTvCompletedTill;
    public final ReportDetailTextView rdTvExpenseDate;
    public final ReportDetailTextView rdTvExpenseSubType;
    public final ReportDetailTextView rdTvExpenseType;
    public final ReportDetailTextView rdTvFilePicker;
    public final ReportDetailTextView rdTvFuelSource;
    public final ReportDetailTextView rdTvFuelType;
    public final ReportDetailTextView rdTvJob;
    public final ReportDetailTextView rdTvObject;
    public final ReportDetailTextView rdTvToDate;
    /** The category label (shown once categories are loaded), looked up in the root. */
    public final ReportDetailTextView rdTvCategory;
    /** The rows below company and branch, hidden when the user has no company; looked up in the root. */
    public final View layoutDetails;

    /**
     * Takes the views in the order the fields are declared. With twenty-two arguments of only
     * three view types, swapping two of the same type still compiles but wires the wrong row, so
     * callers must keep this order.
     */
    public ActivityExpenseDetailBinding(LinearLayout rootView,
            ReportDetailCheckBox rdConsiderJob,
            ReportDetailEditText rdEtAmount,
            ReportDetailEditText rdEtDescription,
            ReportDetailEditText rdEtEngineHour,
            ReportDetailEditText rdEtFilledLitre,
            ReportDetailEditText rdEtLocationAddress,
            ReportDetailEditText rdEtOdometer,
            ReportDetailEditText rdEtReferenceNumber,
            ReportDetailRadioButton rdRbCategory,
            ReportDetailRadioButton rdRbJobAllocation,
            ReportDetailTextView rdTvBranch,
            ReportDetailTextView rdTvCompany,
            ReportDetailTextView rdTvCompletedTill,
            ReportDetailTextView rdTvExpenseDate,
            ReportDetailTextView rdTvExpenseSubType,
            ReportDetailTextView rdTvExpenseType,
            ReportDetailTextView rdTvFilePicker,
            ReportDetailTextView rdTvFuelSource,
            ReportDetailTextView rdTvFuelType,
            ReportDetailTextView rdTvJob,
            ReportDetailTextView rdTvObject,
            ReportDetailTextView rdTvToDate) {
        this.rootView = rootView;
        this.rdConsiderJob = rdConsiderJob;
        this.rdEtAmount = rdEtAmount;
        this.rdEtDescription = rdEtDescription;
        this.rdEtEngineHour = rdEtEngineHour;
        this.rdEtFilledLitre = rdEtFilledLitre;
        this.rdEtLocationAddress = rdEtLocationAddress;
        this.rdEtOdometer = rdEtOdometer;
        this.rdEtReferenceNumber = rdEtReferenceNumber;
        this.rdRbCategory = rdRbCategory;
        this.rdRbJobAllocation = rdRbJobAllocation;
        this.rdTvBranch = rdTvBranch;
        this.rdTvCompany = rdTvCompany;
        this.rdTvCompletedTill = rdTvCompletedTill;
        this.rdTvExpenseDate = rdTvExpenseDate;
        this.rdTvExpenseSubType = rdTvExpenseSubType;
        this.rdTvExpenseType = rdTvExpenseType;
        this.rdTvFilePicker = rdTvFilePicker;
        this.rdTvFuelSource = rdTvFuelSource;
        this.rdTvFuelType = rdTvFuelType;
        this.rdTvJob = rdTvJob;
        this.rdTvObject = rdTvObject;
        this.rdTvToDate = rdTvToDate;
        // findViewById searches rootView and its descendants and returns null when no view has the
        // id, so this field and layoutDetails are null for a root that lacks them, and code using
        // them on such a root must check for null. The cast to ReportDetailTextView is implicit
        // and fails at run time if the id belongs to another view type.
        this.rdTvCategory = rootView.findViewById(com.dvir.vipdriver.R.id.rdTvCategory);
        // Kept as a plain View, so a view of any type with this id is accepted.
        this.layoutDetails = rootView.findViewById(com.dvir.vipdriver.R.id.layoutDetails);
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout passed to the constructor, the root that ViewBinding asks
        // for.
        return rootView;
    }
}
