/*
 * Writes a report as a landscape A4 PDF in app-specific external storage and returns whether that
 * succeeded. call builds a timestamped file name, makes sure the folder exists and stores the file
 * on the PdfReport. It then adds the title, the subheader, a spacer and a full-width table whose
 * columns and cells come from the report. A PageNumberFooter is attached so that pages get a page
 * number.
 */
package app.export;

import com.dvir.vipdriver.R;
import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import text.StringUtils;

public final class PdfExportTask implements Callable<Boolean> {
    public final PdfReport exporter;
    public final String header;
    public final String subHeader;
    public final ArrayList headerList;
    public final ArrayList dataRows;

    public PdfExportTask(PdfReport pdfReport, String header, String subHeader, ArrayList headerList, ArrayList dataRows) {
        this.exporter = pdfReport;
        this.header = header;
        this.subHeader = subHeader;
        this.headerList = headerList;
        this.dataRows = dataRows;
    }

    @Override
    public final Boolean call() {
        PdfReport exporter = this.exporter;
        String header = this.header;
        String subHeader = this.subHeader;
        ArrayList headerList = this.headerList;
        ArrayList rowData = this.dataRows;
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        String format = simpleDateFormat.format(instance.getTime());
        String replace = StringUtils.replace(header + " " + format, " ", "_", false);
        File externalFilesDir = exporter.context.getExternalFilesDir(".com.example.app");

        StringBuilder sb = new StringBuilder();
        sb.append(externalFilesDir == null ? null : externalFilesDir.getPath());
        sb.append(File.separator);
        sb.append(exporter.context.getString(R.string.pdf));
        // written starts true and is cleared only by an exception; result stays false when the
        // folder cannot be made.
        boolean written = true;
        File file = new File(sb.toString());
        boolean result = false;
        if (file.exists() || file.mkdirs()) {
            String absolutePath = file.getAbsolutePath();
            exporter.pdfFile = new File(absolutePath + "/" + replace + ".pdf");
            Document document = new Document(PageSize.A4.rotate());
            try {
                PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(exporter.pdfFile));
                // Registered before open, so it sees every page end.
                writer.setPageEvent(new PageNumberFooter());
                document.open();
                document.add(exporter.createTitle(header));
                // Unlike the Excel export, the subheader is always added, even when it is empty.
                document.add(exporter.createSubHeader(subHeader));
                // A blank paragraph gives vertical space between the headings and the table.
                document.add(new Paragraph(" "));
                // One table column per header entry; columnWidths gives the relative widths, and
                // the table spans the full text width.
                PdfPTable pdfPTable = new PdfPTable(headerList.size());
                pdfPTable.setWidths(exporter.columnWidths(headerList));
                pdfPTable.setWidthPercentage(100.0f);
                exporter.addHeaderCells(pdfPTable, headerList);
                exporter.addDataCells(pdfPTable, headerList, rowData);
                document.add(pdfPTable);
            } catch (Exception e) {
                e.printStackTrace();
                written = false;
            } finally {
                // The document is closed whether or not building it failed; a failure still makes
                // the result false.
                document.close();
            }
            result = written;
        }
        return result;
    }
}
