package table

import java.util.ArrayList

/**
 * A row of a report table (the table views, the PDF and the Excel exports): one RowCell per column,
 * in the order of the matching getTitleItems columns.
 */
interface TableRowProvider {
    val tableRowData: ArrayList<RowCell>
}
