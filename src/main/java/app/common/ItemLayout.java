/*
 * Extends c_2 with a nullable selectedId and a shared Marker2 instance, EMPTY.
 */
package app.common;

public final class ItemLayout extends androidx.constraintlayout.widget.c_2 {
    public Integer selectedId;
    public static final ItemLayout.Marker2 EMPTY = new ItemLayout.Marker2();

    public static final class Marker2 {
    }
}
