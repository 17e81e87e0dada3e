// Stand-in for JExcelAPI's jxl.write.biff.WritableSheetImpl under the name the app uses: settings
// (default row height) and column layouts hand on to the JExcelAPI sheet.
package biff;

import app.sheet.CellLayout;
import jxl.CellView;

public class ExcelSheet extends rg.c2_2 {
    public final Settings settings = new Settings();

    public ExcelSheet(jxl.write.WritableSheet sheet) {
        super(sheet);
    }

    /** The layout of a column: height is its size, width its dimension, locked its hidden flag. */
    public CellLayout getCellLayout(int column) {
        CellView view = sheet.getColumnView(column);
        CellLayout layout = new CellLayout();
        layout.height = view.getSize();
        layout.width = view.getDimension();
        layout.locked = view.isHidden();
        layout.dirty = view.depUsed();
        return layout;
    }

    public void setCellLayout(int column, CellLayout layout) {
        CellView view = new CellView();
        if (layout.dirty) {
            view.setDimension(layout.width);
        } else {
            view.setSize(layout.height);
        }
        view.setHidden(layout.locked);
        sheet.setColumnView(column, view);
    }

    void applySettings() {
        if (settings.defaultHeight > 0) {
            sheet.getSettings().setDefaultRowHeight(settings.defaultHeight);
        }
    }

    public static final class Settings {
        public int defaultHeight;
    }
}
