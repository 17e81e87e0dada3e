// Stand-in for the obfuscated name of the Kotlin runtime's Ref.ObjectRef (a captured mutable
// local): d is its element.
package fh;

public final class s_2<T> {
    public T d;

    public s_2() {
    }
}
