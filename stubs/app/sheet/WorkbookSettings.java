// Stand-in for JExcelAPI's jxl.WorkbookSettings under the name the app uses (jxl's class is final):
// the app sets locale as a field, and biff.ExcelWorkbook hands it on to the JExcelAPI settings.
package app.sheet;

import java.util.Locale;

public class WorkbookSettings {
    public Locale locale;
    /** The JExcelAPI settings the workbook is created with. */
    public final jxl.WorkbookSettings settings = new jxl.WorkbookSettings();
}
