/*
 * A callback that takes a T value, a zf.b_2 handle or a Throwable.
 */
package xf;

public interface b_2<T> {

    void a(T value);
    void b(zf.b_2 disposable);
    void c(Throwable error);
}
