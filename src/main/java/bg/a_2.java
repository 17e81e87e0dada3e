/*
 * Declares one boolean operation that takes a zf.b_2 item.
 */
package bg;

public interface a_2 {
    boolean a(zf.b_2 disposable);
}
