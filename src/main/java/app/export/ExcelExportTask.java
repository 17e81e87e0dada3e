/*
 * Writes a report to an .xls file in app-specific external storage and reports whether that
 * succeeded. call builds a timestamped file name, makes sure the target folder exists and stores
 * the file on the ExcelReport. It then lets the report lay out the title, an optional subheader,
 * the header row and the data rows, and sizes each column from its ColumnSpec width. The task is a
 * Callable so it can run off the calling thread, and the ExcelReport it shares receives the file
 * handle.
 */
package app.export;

import android.util.Log;

import app.sheet.CellLayout;
import app.sheet.WorkbookSettings;

import biff.ExcelSheet;
import biff.ExcelWorkbook;

import com.dvir.vipdriver.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import table.ColumnSpec;

import text.StringUtils;

import writable.WritableSheet;

public final class ExcelExportTask implements Callable<Boolean> {
    public final ExcelReport context;
    /**
     * Raw lists: headerList entries are cast to ColumnSpec when columns are sized, and dataRows is
     * only passed on to the report.
     */
    public final ArrayList dataRows;
    public final ArrayList headerList;
    public final String header;
    public final String subHeader;

    public ExcelExportTask(ExcelReport excelReport, String header, String subHeader, ArrayList headerList, ArrayList dataRows) {
        this.context = excelReport;
        this.header = header;
        this.subHeader = subHeader;
        this.headerList = headerList;
        this.dataRows = dataRows;
    }

    @Override
    public final Boolean call() {
        ExcelReport report = context;
        String header = this.header;
        String subHeader = this.subHeader;
        ArrayList headerList = this.headerList;
        ArrayList rowData = dataRows;
        boolean success = false;
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH);
        String format = simpleDateFormat.format(instance.getTime());
        // The file name is the header plus a dd-MM-yyyy HH:mm:ss timestamp, with spaces turned
        // into underscores.
        String replace = StringUtils.replace(header + " " + format, " ", "_", false);
        File externalFilesDir = report.context.getExternalFilesDir(".com.example.app");
        String path = externalFilesDir == null ? null : externalFilesDir.getPath();
        StringBuilder sb = new StringBuilder();
        sb.append(path);
        sb.append(File.separator);
        sb.append(report.context.getString(R.string.excel));
        File file = new File(sb.toString());
        String logTag = "Height";
        // Returns false without writing when the folder neither exists nor can be created.
        if (file.exists() || file.mkdirs()) {
            String absolutePath = file.getAbsolutePath();
            // Stored on the report, which is also where the failure path below takes the file to
            // delete.
            report.excelFile = new File(absolutePath + "/" + replace + ".xls");
            FileOutputStream outputStream = null;
            try {
                WorkbookSettings workbookSettings = new WorkbookSettings();
                workbookSettings.locale = new Locale("en", "EN");
                File excelFile = report.excelFile;
                outputStream = new FileOutputStream(excelFile);
                ExcelWorkbook excelWorkbook = new ExcelWorkbook(outputStream, workbookSettings);
                WritableSheet createSheet = excelWorkbook.createSheet(StringUtils.replace(header, " ", "_", false), report.rowIndex);
                ((ExcelSheet) createSheet).settings.defaultHeight = 400;
                Log.d(logTag, "255");
                // Rows are added in reading order: title, optional subheader, column headers, then
                // data; the title and subheader rows get the column count.
                report.addTitleRow(createSheet, header, headerList.size());
                // The subheader row is skipped when subHeader equals the empty string.
                if (!StringUtils.equals(subHeader, "", true)) {
                    report.addSubHeaderRow(createSheet, subHeader, headerList.size());
                }
                report.addHeaderRow(createSheet, headerList);
                report.addDataRows(createSheet, headerList, rowData);
                int size = headerList.size();
                for (int i = 0; i < size; i++) {
                    float widthFactor = 200.0f;
                    ExcelSheet excelSheet = (ExcelSheet) createSheet;
                    CellLayout cellLayout = excelSheet.getCellLayout(i);
                    int width = ((ColumnSpec) headerList.get(i)).width;
                    // Maps the four known column widths 80, 120, 160 and 200 to factors 0.8, 1.2,
                    // 1.6 and 2.0; width 160 thus gives 4000 × 1.6 = 6400 as the layout value.
                    if (width != 80) {
                        if (width != 120) {
                            if (width != 160) {
                                if (width == 200) {
                                    widthFactor = 2.0f;
                                }
                            } else {
                                widthFactor = 1.6f;
                            }
                        } else {
                            widthFactor = 1.2f;
                        }
                    } else {
                        widthFactor = 0.8f;
                    }
                    cellLayout.setHeight((int) (4000 * widthFactor));
                    excelSheet.setCellLayout(i, cellLayout);
                }
                // success is set only after both write and close return without an exception.
                excelWorkbook.write();
                excelWorkbook.close();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the stream is closed first and the partial file deleted; if the
                // stream was never opened, no file was created and nothing is deleted.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    report.excelFile.delete();
                }
            } finally {
                // Also runs on success; closing a FileOutputStream a second time has no effect.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return success;
    }
}
