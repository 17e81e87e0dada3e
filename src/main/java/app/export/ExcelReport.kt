/*
 * Builds an Excel report from TableRowProvider rows and shares it once written. generate checks
 * the list, shows the progress indicator and sends an ExcelExportTask through the rx.single
 * wrappers to ExcelShareObserver. That observer hides the indicator and offers excelFile, reading
 * it with !!, so excelFile must be set before a true result arrives. The add*Row methods write
 * into an l_2 sheet cast to c2_2 and share the rowIndex cursor: each writes at the current row and
 * advances it, so the order of calls fixes the layout.
 */
package app.export

import android.content.Context
import android.view.Gravity
import com.dvir.vipdriver.R
import app.base.BaseActivity
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import table.ColumnSpec
import table.RowCell
import table.TableRowProvider
import mh.k_2
import qg.i_2
import qg.j_2
import qg.l_2
import rg.c2_2
import rg.n0_2

class ExcelReport<T:TableRowProvider>(mContext: Context) {
    /**
     * Must be a BaseActivity: generate casts it for the progress indicator and for the toast, so
     * another Context type throws ClassCastException.
     */
    @JvmField val context: Context? = mContext
    @JvmField var excelFile: File? = null
    /**
     * Next row to write, starting at 0. The header, title and sub-header methods each add one and
     * addDataRows adds one per item, so a header plus three items moves it from 0 to 4.
     */
    @JvmField var rowIndex = 0

    fun generate(title:String?, subHeader:String, alHeader:ArrayList<ColumnSpec>, list:ArrayList<T>?){
        // A null list returns with no feedback, while an empty one only shows the no-records
        // toast.
        if (list == null) return
        if(list.isNotEmpty()) {
            (context as BaseActivity).setProgressVisible(true)
            val exportTask = ExcelExportTask(this, title, subHeader, alHeader, list)
            // export in the background, then hand the result to the share observer
            val source = rx.single.SingleFromCallable(exportTask)
            val subscribeScheduler = hg.a_2.a
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            val observeScheduler = yf.a_2.a
            Objects.requireNonNull(observeScheduler, "scheduler == null")
            val observer = ExcelShareObserver(this as ExcelReport<TableRowProvider>, context)
            try {
                // observeScheduler wraps the observer and the source wraps that. The handle
                // returned by subscribeScheduler.b is stored in the outer wrapper's disposables by
                // bg.b_2.d.
                val observeOnObserver = rx.single.ScheduledSingleObserver(observer, observeScheduler)
                try {
                    val subscribeOnObserver = rx.single.SubscribeOnSingleObserver(observeOnObserver, source)
                    observeOnObserver.b(subscribeOnObserver)
                    val disposable = subscribeScheduler.b(subscribeOnObserver)
                    bg.b_2.d(subscribeOnObserver.disposables, disposable)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    // Any failure other than a NullPointerException goes to v0.d_2.w and is
                    // rethrown as a NullPointerException with the original as its cause.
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

    /**
     * Writes each ColumnSpec title at column i of rowIndex, each with its own j_2(10) font and i_2
     * format, then advances rowIndex once for the whole row.
     */
    @Throws(n0_2::class)
    fun addHeaderRow(sheet:l_2, alHeader:ArrayList<ColumnSpec>){
        for(i in 0 until alHeader.size){
            val font = j_2(10)
            font.l()
            val format = i_2()
            format.s(pg.a_2.e)
            val readOnly = format.I
            if (readOnly) {
                throw n0_2(n0_2.d)
            }
            x.d_2.F(!readOnly)
            format.C = pg.d_2.i
            format.D = pg.i_2.d
            format.k = format.k or 0x40
            format.E = format.E or 0x4000
            format.G = font
            format.t(pg.b_2.e)
            val sheetImpl = sheet as c2_2
            val cell = sheetImpl.i(i, rowIndex)
            format.u(pg.l_2.c)
            cell.f(format)
            val addCell = qg.d_2(i, rowIndex, alHeader[i].title, format)
            sheetImpl.b(addCell)
        }
        rowIndex++
    }

    @Throws(MalformedURLException::class, n0_2::class)
    fun addDataRows(sheet:l_2, alHeader:ArrayList<ColumnSpec>, list:ArrayList<T>){
        for (i in 0 until list.size) {
            for (j in 0 until alHeader.size) {
                val formatX = i_2()
                val readOnly = formatX.I
                if (readOnly) {
                    throw n0_2(n0_2.d)
                }
                x.d_2.F(!readOnly)
                formatX.r = true
                formatX.k = formatX.k or 0x10
                // maxLength holds a Gravity value here: START, CENTER and END pick pg.a_2.d, e and
                // f, and anything else falls back to d.
                val cellGravity = when(alHeader[j].maxLength) {
                    Gravity.START -> pg.a_2.d
                    Gravity.CENTER -> pg.a_2.e
                    Gravity.END -> pg.a_2.f
                    else -> pg.a_2.d
                }
                formatX.s(cellGravity)

                // tableRowData must hold a RowCell at every column index, or the index access or
                // the cast throws.
                val rowCell = (list[i].tableRowData[j] as RowCell)
                // If the k_2.H check on text passes, value goes in as a plain cell. Otherwise text
                // is parsed by URL, which throws MalformedURLException when it cannot be parsed,
                // and a hyperlink spanning only (j, rowIndex) is passed to f.
                if(k_2.H(rowCell.text)) {
                    val addCell = qg.d_2(j, rowIndex, rowCell.value, formatX)
                    (sheet as c2_2).b(addCell)
                } else {
                    val addCell = qg.d_2(j, rowIndex, rowCell.value, formatX)
                    val addHyperlink = qg.k_2(j, rowIndex, j, rowIndex, URL(rowCell.text), addCell.p)
                    (sheet as c2_2).f(addHyperlink)
                }
            }
            rowIndex++
        }
    }

    @Throws(n0_2::class)
    fun addTitleRow(sheet: l_2, title:String, cols:Int){
        val titleFont = j_2(10)
        titleFont.m(pg.d_2.g)
        titleFont.l()
        val contentFormat = i_2()
        contentFormat.s(pg.a_2.e)
        contentFormat.G = titleFont
        contentFormat.t(pg.b_2.e)
        contentFormat.u(pg.l_2.c)
        val addTitle = qg.d_2(0, rowIndex, title, contentFormat)
        val sheetImpl = sheet as c2_2
        sheetImpl.b(addTitle)
        // For cols = 5 this passes rowIndex, 4, rowIndex to j.
        sheetImpl.j(rowIndex, cols - 1, rowIndex)
        rowIndex++
    }

    /**
     * Same steps as addTitleRow, except for the j_2(11) font and pg.d_2.j passed to m.
     */
    @Throws(n0_2::class)
    fun addSubHeaderRow(sheet:l_2, title:String, cols:Int) {
        val subHeaderFont = j_2(11)
        subHeaderFont.m(pg.d_2.j)
        subHeaderFont.l()
        val contentFormat = i_2()
        contentFormat.s(pg.a_2.e)
        contentFormat.G = subHeaderFont
        contentFormat.t(pg.b_2.e)
        contentFormat.u(pg.l_2.c)
        val addTitle = qg.d_2(0, rowIndex, title, contentFormat)
        val sheetImpl = sheet as c2_2
        sheetImpl.b(addTitle)
        sheetImpl.j(rowIndex, cols - 1, rowIndex)
        rowIndex++
    }
}
