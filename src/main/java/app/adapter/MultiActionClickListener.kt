/*
 * Routes a click to one of five actions chosen by type, casting from and data to the classes that
 * type requires. A mismatched pair fails with a ClassCastException at click time, not at
 * construction. Each branch acts through members of the cast object: an expense goes to its
 * listener, a location opens a map chooser, a dialog hides its keyboard and closes its confirm
 * dialog, a document is downloaded, or a checkbox shows its tooltip.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.binding.AddSubTypeNameDialogBinding
import app.common.UiHelper
import app.filter.FilterDialog2
import app.ui.widget.TooltipBottomSheet
import com.dvir.vipdriver.R
import com.google.android.gms.maps.model.LatLng
import com.welratec.dvir.model.ExpenseOverViewItem
import com.welratec.dvir.model.ImagePathItem
import com.welratec.dvir.model.DaldaRel
import com.welratec.dvir.widget.FullScreenTrailerDocumentActivity
import com.welratec.report.detail.componentes.ReportDetailCheckBox
import java.util.Locale

/**
 * type fixes the classes of from and data. 0 means ExpenseAdapter and Expense, 1 means
 * DaldaRelAdapter and DaldaRel, 2 means FilterDialog2 and AddSubTypeNameDialogBinding,
 * 3 means FullScreenTrailerDocumentActivity and ImagePathItem, and anything else means
 * ReportDetailCheckBox and a Context.
 */
class MultiActionClickListener<T>(private val from: T, private val data: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when(type) {
            0 -> (from as ExpenseAdapter).apply {
                // listener may be null, and then the click does nothing.
                listener?.onExpenseSelected(data as ExpenseOverViewItem.Expense)
            }

            1 -> (from as DaldaRelAdapter).apply {
                val item = data as DaldaRel
                val destination = LatLng(item.lat, item.lng)
                val label = "Source"
                var url = String.format(Locale.ENGLISH, "geo:0,0?q=")
                url = url + Uri.encode(String.format(Locale.ENGLISH, "%s@%f,%f", label, destination.latitude, destination.longitude), "UTF-8")

                // Either the full Maps package or its lite package counts; getApplicationInfo
                // throws NameNotFoundException for a missing package, which leaves the flag false.
                var isGoogleMapInstalled = false
                try {
                    activity.packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
                    isGoogleMapInstalled = true
                } catch (e: PackageManager.NameNotFoundException) {
                    // Google Maps is not installed
                }
                if (!isGoogleMapInstalled) {
                    try {
                        activity.packageManager.getApplicationInfo("com.google.android.apps.mapslite", 0)
                        isGoogleMapInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Google Maps Go is not installed
                    }
                }

                // When a Maps app is present, the geo URI is dropped for a directions URL that
                // passes the destination as daddr.
                if (isGoogleMapInstalled) url = "http://maps.google.com/maps?daddr=${destination.latitude},${destination.longitude}"
                val gmmIntentUri = Uri.parse(url)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // A chooser is always shown, even when only one app can handle the intent.
                activity.startActivity(Intent.createChooser(mapIntent, activity.getString(R.string.select_an_application)))
            }

            2 -> (from as FilterDialog2).apply {
                val dialogView = data as AddSubTypeNameDialogBinding
                try {
                    // A null context makes the cast throw, and the catch absorbs it, so the
                    // confirm dialog below is dismissed in every case.
                    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(dialogView.root.windowToken, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                confirmDialog?.dismiss()
            }

            3 -> (from as FullScreenTrailerDocumentActivity).apply {
                UiHelper.downloadFile(this, (data as ImagePathItem).fileLink)
            }

            else -> (from as ReportDetailCheckBox).apply {
                // The tooltip appears only when its text is present, and the label text is forced
                // non-null with !!.
                if (!getLabelTooltipText().isNullOrEmpty())
                    TooltipBottomSheet(data as Context, getLabelText()!!, getLabelTooltipText()!!).show()
            }
        }
    }
}
