/*
 * Read access to a named sheet: its cells by row and column, its size and its settings.
 */
package app.sheet;

public interface Grid {
    public CellData getCell(int row, int column);

    public String getName();

    public int getRowCount();

    public int getColumnCount();

    public GridSettings getSheet();
}
