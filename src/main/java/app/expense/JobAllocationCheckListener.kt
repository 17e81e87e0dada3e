/*
 * Reacts to the job-allocation toggle by rebuilding the allocation options from
 * job_allocation_array, checking the first, and showing them only while toggled on. Since the
 * first option is then always checked, the job and completed-till fields end up hidden. When
 * checked, saveItem.jobAllocation becomes 1, and unchecking stores -1.
 */
package app.expense

import android.view.View
import android.widget.CompoundButton
import com.dvir.vipdriver.R
import com.welratec.dvir.ui.expense.ExpenseDetailActivity
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.detail.core.ReportRadioButton

internal class JobAllocationCheckListener(private val activity: ExpenseDetailActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {

        val binder = activity.binder

        val jobAllocation = binder.rdRbJobAllocation

        // Copying to an ArrayList gives the setter a fresh mutable list on every toggle.
        var list = listOf(*activity.resources.getStringArray(R.array.job_allocation_array))

        list = ArrayList(list)

        jobAllocation.valueRadioButtons = ArrayList(list)

        // Rebuilt options start with the first one selected
        val jobAllocationChild = binder.rdRbJobAllocation.radioGroup!!

        val firstChild = jobAllocationChild.getChildAt(0) as ReportRadioButton

        firstChild.isChecked = true

        binder.rdRbJobAllocation.visibility = if (isChecked) View.VISIBLE else View.GONE

        // This is read after the rebuild, so it reflects the first option just checked.
        binder.rdTvJob.visibility = if (binder.rdRbJobAllocation.getRadioButtonAt(0).isChecked) View.GONE else View.VISIBLE

        binder.rdTvCompletedTill.visibility = if (binder.rdRbJobAllocation.getRadioButtonAt(0).isChecked) View.GONE else View.VISIBLE

        if (isChecked) {

            activity.saveItem.jobAllocation = if (binder.rdRbJobAllocation.getRadioButtonAt(0).isChecked) 1 else 2

        } else {

            activity.saveItem.jobAllocation = -1

        }

    }

}
