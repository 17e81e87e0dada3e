/*
 * Holds per-sheet display options tied back to their Grid: style, freeze state, a header and
 * footer text cell, and whether gridlines and headers show.
 */
package app.sheet;

import pg.h_2;

public final class GridSettings {
    public Grid grid;
    public static final h_2 DEFAULT_STYLE = h_2.c;
    public h_2 style = DEFAULT_STYLE;
    public boolean frozen = false;
    /**
     * (1 << 8) - 1 evaluates to 255.
     */
    public int maxValue = (1 << 8) - 1;
    public TextCell header = new TextCell();
    public TextCell footer = new TextCell();
    public boolean showGrid = true;
    public boolean showHeaders = true;

    public GridSettings(Grid grid) {
        this.grid = grid;
    }
}
