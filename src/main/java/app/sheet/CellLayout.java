package app.sheet;

import pg.c_2;

public final class CellLayout {
    public c_2 format;
    public boolean locked = false;
    public boolean dirty = false;
    public int width = 1;
    public int height = 1;

    /**
     * Setting the height also clears dirty.
     */
    public final void setHeight(int i) {
        height = i;
        dirty = false;
    }
}
