// Stand-in for JExcelAPI's jxl.write.biff.WritableSheetImpl under an obfuscated name, handing on to
// the JExcelAPI sheet it wraps.
package rg;

import jxl.write.WritableCell;
import jxl.write.WriteException;

public class c2_2 implements writable.WritableSheet {
    protected final jxl.write.WritableSheet sheet;

    public c2_2(jxl.write.WritableSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public jxl.write.WritableSheet a() {
        return sheet;
    }

    /** The cell at column, row. */
    public CellRef i(int column, int row) {
        return new CellRef(sheet.getWritableCell(column, row));
    }

    /** Adds a cell. */
    public void b(qg.d_2 cell) throws WriteException {
        sheet.addCell(cell);
    }

    /** Adds a hyperlink. */
    public void f(qg.k_2 hyperlink) throws WriteException {
        sheet.addHyperlink(hyperlink);
    }

    /** Merges columns 0 to lastColumn of the rows row to lastRow. */
    public void j(int row, int lastColumn, int lastRow) throws WriteException {
        sheet.mergeCells(0, row, lastColumn, lastRow);
    }

    public static final class CellRef {
        private final WritableCell cell;

        CellRef(WritableCell cell) {
            this.cell = cell;
        }

        /** Sets the cell's format. */
        public void f(qg.i_2 format) throws WriteException {
            cell.setCellFormat(format.b());
        }
    }
}
