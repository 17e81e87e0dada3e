/*
 * Defines the cell kinds as shared constants, each carrying a display label that toString returns.
 * Kinds compare by reference, because equals is not overridden here.
 */
package app.sheet;

public final class CellType {
    public static final CellType EMPTY = new CellType("Empty");
    public static final CellType LABEL = new CellType("Label");
    public static final CellType NUMBER = new CellType("Number");
    public static final CellType STRING_FORMULA = new CellType("String Formula");
    public static final CellType DATE = new CellType("Date");

    public String label;

    public CellType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
