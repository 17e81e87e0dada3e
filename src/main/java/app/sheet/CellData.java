/*
 * Read access to one sheet cell: its kind, row, column, text and format.
 */
package app.sheet;

import jxl.format.CellFormat;

public interface CellData {
    public CellType getType();

    public int getRow();

    public int getColumn();

    public String getText();

    public CellFormat value();
}
