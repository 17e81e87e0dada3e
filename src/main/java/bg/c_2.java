/*
 * Two constants whose dispose() does nothing.
 */
package bg;

public enum c_2 implements zf.b_2 {
    INSTANCE,
    NEVER;

    c_2() {
    }

    @Override
    public final void dispose() {
    }
}
