/*
 * Holds one cell's format, lock and dirty flags, and its size, which starts at 1 by 1.
 */
package app.sheet;

import jxl.format.CellFormat;

public final class CellLayout {
    public CellFormat format;
    public boolean locked = false;
    public boolean dirty = false;
    public int width = 1;
    public int height = 1;

    public final void setHeight(int i) {
        height = i;
        // Setting the height also resets dirty to false.
        dirty = false;
    }
}
