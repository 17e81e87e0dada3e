/*
 * Describes one issue and feeds it to a table: tableRowData turns each issue into name, remark and
 * attachment-count cells, while getTitleItems builds the matching column headers in the same
 * order.
 */
package com.welratec.dvir.model

import android.content.Context

import android.view.Gravity

import com.dvir.vipdriver.R

import java.util.ArrayList

import table.TableRowProvider

import table.ColumnSpec

import table.RowCell

import wa.b_2

data class IssueItem(
    @b_2("issue_name") val issueName: String,
    @b_2("no_of_attechments") val noOfAttechments: Int,
    @b_2("image_paths") val attachmentPath: ArrayList<String>,
    @b_2("remark") val remark: String
) : TableRowProvider {

    /**
     * Built anew on each read; the cell order must match getTitleItems, and the count becomes
     * text, so 3 gives "3".
     */
    override val tableRowData: ArrayList<RowCell> get() {
        return arrayListOf(
            RowCell(issueName), RowCell(remark), RowCell(noOfAttechments.toString())
        )
    }

    companion object {
        fun getTitleItems(context: Context): ArrayList<ColumnSpec> {
            val items = ArrayList<ColumnSpec>()

            items.add(
                ColumnSpec(
                    context.getString(R.string.issued_name)
                )
            )
            // Only the remark column sets a width of 200 and start gravity; the other two columns
            // pass just a title.
            items.add(
                ColumnSpec(
                    context.getString(R.string.remark),
                    200,
                    Gravity.START
                )
            )
            items.add(
                ColumnSpec(
                    context.getString(R.string.attachment)
                )
            )

            return items
        }
    }
}
