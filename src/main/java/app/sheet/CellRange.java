/*
 * Describes a cell range by the cells at its start and at its end.
 */
package app.sheet;

public interface CellRange {
    public CellData getStart();

    public CellData getEnd();
}
