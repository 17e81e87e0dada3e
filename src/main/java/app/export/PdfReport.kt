/*
 * Builds a PDF report with iText from TableRowProvider rows and shares it when done. generate
 * takes the same path as the Excel report: it checks the list, shows the progress indicator and
 * sends a PdfExportTask through the rx.single wrappers to PdfShareObserver. The other methods
 * produce the iText pieces: title and sub-header paragraphs, header and data cells, and relative
 * column widths. pdfFile must be set before a true result reaches the observer, which reads it
 * with !!.
 */
package app.export

import android.content.Context
import android.view.Gravity
import com.dvir.vipdriver.R
import app.base.BaseActivity
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import java.io.File
import java.util.Objects
import table.TableRowProvider
import table.ColumnSpec
import table.RowCell
import mh.k_2

class PdfReport<T:TableRowProvider>(mContext: Context) {
    @JvmField val context: Context? = mContext
    @JvmField var pdfFile: File? = null

    fun generate(title:String?, subHeader:String, alHeader:ArrayList<ColumnSpec>, list:ArrayList<T>?){
        // A null list returns silently, while an empty one only shows the no-records toast.
        if (list == null) return
        if(list.isNotEmpty()) {
            (context as BaseActivity).setProgressVisible(true)
            val exportTask = PdfExportTask(this, title, subHeader, alHeader, list)
            // export in the background, then hand the result to the share observer
            val source = rx.single.SingleFromCallable(exportTask)
            val subscribeScheduler = hg.a_2.a
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            val observeScheduler = yf.a_2.a
            Objects.requireNonNull(observeScheduler, "scheduler == null")
            val observer = PdfShareObserver(this as PdfReport<TableRowProvider>, context)
            try {
                // Same wiring as the Excel report: observeScheduler wraps the observer, the source
                // wraps that, and the handle from subscribeScheduler.b is kept in the outer
                // wrapper's disposables. Failures other than a NullPointerException go to v0.d_2.w
                // and are rethrown as a NullPointerException with the original as its cause.
                val observeOnObserver = rx.single.ScheduledSingleObserver(observer, observeScheduler)
                try {
                    val subscribeOnObserver = rx.single.SubscribeOnSingleObserver(observeOnObserver, source)
                    observeOnObserver.b(subscribeOnObserver)
                    val disposable = subscribeScheduler.b(subscribeOnObserver)
                    bg.b_2.d(subscribeOnObserver.disposables, disposable)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    v0.d_2.w(e)
                    val wrapped = NullPointerException("subscribeActual failed")
                    wrapped.initCause(e)
                    throw wrapped
                }
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                v0.d_2.w(e)
                val wrapped = NullPointerException("subscribeActual failed")
                wrapped.initCause(e)
                throw wrapped
            }
        } else {
            (context as BaseActivity).apply {
                this.showToast(this.getString(R.string.no_records_found_to_generate_report))
            }
        }
    }

    fun addHeaderCells(table: PdfPTable, alHeader:ArrayList<ColumnSpec>){
        val headerFont = Font(Font.FontFamily.TIMES_ROMAN, 10f)
        alHeader.forEach {
            val colCell = PdfPCell()
            // run returns its block's value, so WHITE is ignored. The background is a BaseColor
            // built from the Int that a1.a_2.b_2.a returns for colorPdfHeaderBackground.
            colCell.backgroundColor = BaseColor.WHITE.run {
                BaseColor(a1.a_2.b_2.a(context, R.color.colorPdfHeaderBackground))
            }
            colCell.setPadding(5f)
            colCell.horizontalAlignment = Element.ALIGN_CENTER
            colCell.verticalAlignment = Element.ALIGN_MIDDLE
            colCell.phrase = Phrase(it.title, headerFont)
            table.addCell(colCell)
        }
        table.completeRow()
    }

    fun addDataCells(table: PdfPTable, alHeader:ArrayList<ColumnSpec>, list:ArrayList<T>) {
        // One Font instance serves every cell, and its color is changed before each phrase is
        // built: colorBlack for plain values and colorPdfHeader for links.
        val rowFont = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.NORMAL)
        for (i in 0 until list.size) {
            for (j in 0 until alHeader.size) {

                var phrase = Phrase()
                val rowCell = list[i].tableRowData[j] as RowCell
                // If the k_2.H check on text passes, the cell shows value alone. Otherwise value
                // becomes a chunk anchored to text, underlined 0.1 thick at -2 from the baseline.
                if (k_2.H(rowCell.text)) {
                    rowFont.color = BaseColor.WHITE.run{
                        BaseColor(a1.a_2.b_2.a(context, R.color.colorBlack))
                    }
                    phrase = Phrase(rowCell.value, rowFont)
                } else {
                    rowFont.color = BaseColor.WHITE.run{
                        BaseColor(a1.a_2.b_2.a(context, R.color.colorPdfHeader))
                    }
                    val hyperLink = Chunk.NEWLINE
                    val chunk = Chunk(rowCell.value).setAnchor(rowCell.text)
                    chunk.setUnderline(0.1f, -2f)
                    phrase.font = rowFont
                    phrase.add(chunk)
                }
                val dataCell = PdfPCell(phrase)
                dataCell.setPadding(5f)
                dataCell.verticalAlignment = Element.ALIGN_MIDDLE
                // maxLength carries a Gravity value: START, CENTER and END map to left, center and
                // right, and any other value is centered.
                when(alHeader[j].maxLength) {
                    Gravity.START -> dataCell.horizontalAlignment = Element.ALIGN_LEFT
                    Gravity.CENTER -> dataCell.horizontalAlignment = Element.ALIGN_CENTER
                    Gravity.END -> dataCell.horizontalAlignment = Element.ALIGN_RIGHT
                    else -> dataCell.horizontalAlignment = Element.ALIGN_CENTER
                }
                table.addCell(dataCell)
            }
        }
        table.completeRow()
    }

    /**
     * Maps each ColumnSpec width of 80, 120, 160 or 200 to that value over 100, so [120, 80, 200]
     * gives [1.2, 0.8, 2.0]. Any other width keeps the array's default of 0f.
     */
    fun columnWidths(alHeader:ArrayList<ColumnSpec>):FloatArray {
        val colWidths = FloatArray(alHeader.size)
        for(i in 0 until alHeader.size){
            when(alHeader[i].width) {
                80 -> colWidths[i] = 0.8f
                120 -> colWidths[i] = 1.2f
                160 -> colWidths[i] = 1.6f
                200 -> colWidths[i] = 2f
            }
        }
        return colWidths
    }

    /**
     * Returns a centered 10pt normal Times Roman paragraph colored from colorPdfSubHeader.
     * createTitle does the same at 12pt bold with colorPdfHeader.
     */
    fun createSubHeader(title:String): Paragraph {
        val titleFont = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.NORMAL).apply {
            BaseColor.WHITE.apply {
                color = BaseColor(a1.a_2.b_2.a(context, R.color.colorPdfSubHeader))
            }
        }
        val title = Paragraph(title, titleFont)
        title.alignment = Element.ALIGN_CENTER
        return title
    }

    fun createTitle(title:String): Paragraph {
        val titleFont = Font(Font.FontFamily.TIMES_ROMAN, 12f, Font.BOLD).apply {
            BaseColor.WHITE.apply {
                color = BaseColor(a1.a_2.b_2.a(context, R.color.colorPdfHeader))
            }
        }
        val title = Paragraph(title, titleFont)
        title.alignment = Element.ALIGN_CENTER
        return title
    }
}
