/*
 * Receives the Boolean result of the PDF export. True shares pdfFile as application/pdf through a
 * FileProvider URI in a chooser, while false, or a Throwable arriving in c, only hides the
 * progress indicator.
 */
package app.export

import android.content.Intent
import androidx.core.content.FileProvider
import app.base.BaseActivity
import com.dvir.vipdriver.R
import table.TableRowProvider

class PdfShareObserver(private val generator: PdfReport<TableRowProvider>,
                       private val activity: BaseActivity) : xf.b_2<Boolean> {

    override fun c(e: Throwable?) {
        activity.setProgressVisible(false)
    }

    override fun a(success: Boolean) {
        generator.context.apply {
            (this as BaseActivity).setProgressVisible(false)
            if (!success) return
            // The authority is packageName plus .provider, so a FileProvider with that authority
            // and a path covering pdfFile must be declared, or getUriForFile throws
            // IllegalArgumentException.
            val uriPath = FileProvider.getUriForFile(this, "${this.packageName}.provider", generator.pdfFile!!)
            val fileIntent = Intent(Intent.ACTION_SEND)
            fileIntent.type = "application/pdf"
            fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fileIntent.putExtra(Intent.EXTRA_STREAM, uriPath)
            this.startActivity(Intent.createChooser(fileIntent, this.getString(R.string.pdf)))
        }
    }

    override fun b(d: zf.b_2) {
    }

}
