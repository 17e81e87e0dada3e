/*
 * Counts breakdown attachments through the remark DAO and turns on the error indicator when any
 * exist.
 */
package app.main.tasks

internal class CheckUnSyncBreakdownAttachments(private val viewModel: InspectionViewModel) {

    suspend fun run() {
        val rowsCount = viewModel.database.remarkDao().countBreakdownAttachments()
        if (rowsCount > 0) {
            viewModel.errorVisible.value = true
        }
    }

}
