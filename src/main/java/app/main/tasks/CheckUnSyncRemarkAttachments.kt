/*
 * Counts inspection attachments through the remark DAO and turns on the progress indicator when
 * any remain.
 */
package app.main.tasks

internal class CheckUnSyncRemarkAttachments(private val viewModel: InspectionViewModel) {

    suspend fun run() {
        val rowsCount = viewModel.database.remarkDao().countInspectionAttachments()
        if (rowsCount > 0) {
            viewModel.progressVisible.value = true
        }
    }

}
