/*
 * Holds one table row cell: value is the required string passed in, and text starts empty in both
 * constructors.
 */
package table;

import app.eventloop.Intrinsics;

public final class RowCell {
    public String text;
    public String value;

    public RowCell(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "rowValue");
        this.value = str;
        this.text = "";
    }

    public RowCell(String str) {
        Intrinsics.checkNotNullParameter(str, "rowValue");
        this.text = "";
        this.value = str;
    }
}
