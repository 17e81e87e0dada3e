// Stand-in for JExcelAPI's jxl.write.biff.WritableWorkbookImpl under the name the app uses, handing
// on to a JExcelAPI workbook written to the given stream.
package biff;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.sheet.WorkbookSettings;
import jxl.Workbook;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelWorkbook {
    private final WritableWorkbook workbook;
    private final List<ExcelSheet> sheets = new ArrayList<>();

    public ExcelWorkbook(OutputStream out, WorkbookSettings settings) throws IOException {
        if (settings.locale != null) {
            settings.settings.setLocale(settings.locale);
        }
        this.workbook = Workbook.createWorkbook(out, settings.settings);
    }

    public writable.WritableSheet createSheet(String name, int index) {
        ExcelSheet sheet = new ExcelSheet(workbook.createSheet(name, index));
        sheets.add(sheet);
        return sheet;
    }

    /**
     * In this stub a sheet's Settings.defaultHeight reaches JExcelAPI only here, at write time,
     * and only when above zero, whereas JExcelAPI's SheetSettings.setDefaultRowHeight takes effect
     * as soon as it is called.
     */
    public void write() throws IOException {
        for (ExcelSheet sheet : sheets) {
            sheet.applySettings();
        }
        workbook.write();
    }

    public void close() throws IOException, WriteException {
        workbook.close();
    }
}
