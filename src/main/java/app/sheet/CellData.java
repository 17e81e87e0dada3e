package app.sheet;

import pg.c_2;

/**
 * One cell with its position, type, display text and value.
 */
public interface CellData {
    public CellType getType();

    public int getRow();

    public int getColumn();

    public String getText();

    public c_2 value();
}
