/*
 * Builds the expense detail screen's binding: it inflates the layout, looks up each required child
 * by id in a fixed order, and passes the root plus 22 typed child views to the binding's
 * constructor. A lookup that yields null stops the sequence and leads to a NullPointerException
 * naming the id that failed. The object acts as a function from LayoutInflater to binding, so it
 * can be handed to code that expects such a function.
 */
package com.welratec.dvir.ui.expense

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.z_2
import androidx.core.widget.NestedScrollView
import binding.ActivityExpenseDetailBinding
import com.dvir.vipdriver.R
import com.google.android.material.appbar.AppBarLayout
import com.welratec.report.detail.componentes.ReportDetailCheckBox
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.detail.componentes.ReportDetailTextView

object ExpenseDetailInflater : Function1<LayoutInflater, ActivityExpenseDetailBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityExpenseDetailBinding {
        // No parent is given and attachToRoot is false, so the returned view is the layout's own
        // detached root, later cast to LinearLayout for the binding.
        val view = inflater.inflate(R.layout.activity_expense_detail, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBarLayout
        run {
            // The app bar and scroll view must be present but are only checked, not kept in the
            // binding; a null result leaves the run block with id still holding the missing view's
            // id.
            if (z_2.C(view, id) as AppBarLayout? == null) return@run
            id = R.id.nestedScrollView
            if (z_2.C(view, id) as NestedScrollView? == null) return@run
            id = R.id.rdConsiderJob
            // Each lookup is cast to its nullable component type and the elvis return@run leaves
            // the block on null, so later ids are never reached; for example, if rdEtAmount is
            // absent, id equals R.id.rdEtAmount when control falls through to the throw.
            val considerJob = z_2.C(view, id) as ReportDetailCheckBox? ?: return@run
            id = R.id.rdEtAmount
            val amount = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtDescription
            val description = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtEngineHour
            val engineHour = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtFilledLitre
            val filledLitre = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtLocationAddress
            val locationAddress = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtOdometer
            val odometer = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdEtReferenceNumber
            val referenceNumber = z_2.C(view, id) as ReportDetailEditText? ?: return@run
            id = R.id.rdRbCategory
            val category = z_2.C(view, id) as ReportDetailRadioButton? ?: return@run
            id = R.id.rdRbJobAllocation
            val jobAllocation = z_2.C(view, id) as ReportDetailRadioButton? ?: return@run
            id = R.id.rdTvBranch
            val branch = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvCompany
            val company = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvCompletedTill
            val completedTill = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvExpenseDate
            val expenseDate = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvExpenseSubType
            val expenseSubType = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvExpenseType
            val expenseType = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvFilePicker
            val filePicker = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvFuelSource
            val fuelSource = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvFuelType
            val fuelType = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvJob
            val job = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvObject
            val objectView = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            id = R.id.rdTvToDate
            val toDate = z_2.C(view, id) as ReportDetailTextView? ?: return@run
            // Reached only when every lookup succeeded; the arguments follow the lookup order,
            // with the root first.
            return ActivityExpenseDetailBinding(
                view as LinearLayout, considerJob, amount, description, engineHour, filledLitre,
                locationAddress, odometer, referenceNumber, category, jobAllocation, branch, company,
                completedTill, expenseDate, expenseSubType, expenseType, filePicker, fuelSource,
                fuelType, job, objectView, toDate
            )
        }
        // Reached only after an early return@run; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
