/*
 * Receives the Boolean result of the Excel export. True shares excelFile as
 * application/vnd.ms-excel through a FileProvider URI in a chooser, while false, or a Throwable
 * arriving in c, only hides the progress indicator.
 */
package app.export

import android.content.Intent
import androidx.core.content.FileProvider
import app.base.BaseActivity
import com.dvir.vipdriver.R
import table.TableRowProvider

class ExcelShareObserver(private val generator: ExcelReport<TableRowProvider>,
                         private val activity: BaseActivity) : xf.b_2<Boolean> {

    override fun c(e: Throwable?) {
        activity.setProgressVisible(false)
    }

    override fun a(success: Boolean) {
        generator.context.apply {
            (this as BaseActivity).setProgressVisible(false)
            // apply is inline, so this return leaves a itself and nothing is shared.
            if (!success) return
            val uriPath = FileProvider.getUriForFile(this, "${this.packageName}.provider", generator.excelFile!!)
            val fileIntent = Intent(Intent.ACTION_SEND)
            fileIntent.type = "application/vnd.ms-excel"
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileIntent.putExtra(Intent.EXTRA_STREAM, uriPath)
            this.startActivity(Intent.createChooser(fileIntent, this.getString(R.string.excel)))
        }  }

    override fun b(d: zf.b_2) {
    }

}
