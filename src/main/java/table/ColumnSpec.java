/*
 * Describes one table column: its title, width, sort and null options, key item, data type and
 * maximum length, with defaults chosen by a bit mask.
 */
package table;

import app.camera.CameraUtils;

import app.eventloop.Intrinsics;

 public final class ColumnSpec {
    public boolean nullable;
    public int fieldDataType;
    public String keyItem;
    public String title;
    public int width;
    public boolean sortable;
    public int maxLength;

    // bits of i4 select the default value of the matching parameter
    public ColumnSpec(String str, int i, int i2, String str2, int i3, boolean z2, int i4) {
        i = (i4 & 2) != 0 ? 120 : i;
        i2 = (i4 & 8) != 0 ? 17 : i2;
        str2 = (i4 & 16) != 0 ? "" : str2;
        i3 = (i4 & 32) != 0 ? 3 : i3;
        String str3 = (i4 & 128) != 0 ? str2 : null;
        Intrinsics.checkNotNullParameter(str2, "keyItem");
        CameraUtils.requireNonZero(i3, "fieldDataType");
        Intrinsics.checkNotNullParameter(str3, "fieldName");
        // sortable comes only from bit 4 of i4, and bit 64 forces nullable to false. For example,
        // i4 = 34 (bits 2 and 32) gives width 120 and fieldDataType 3, with the other values as
        // passed.
        boolean z = (i4 & 4) != 0;
        z2 = (i4 & 64) != 0 ? false : z2;
        this.title = str;
        this.width = i;
        this.sortable = z;
        this.maxLength = i2;
        this.keyItem = str2;
        this.fieldDataType = i3;
        this.nullable = z2;
    }
}
