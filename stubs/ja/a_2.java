// Stand-in for Firebase components' Deferred under its obfuscated name; a_3 is its handler.
package ja;

public interface a_2<T> {
    interface a_3<T> {
        void c(b_2<T> provider);
    }
}
