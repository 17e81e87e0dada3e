// Stand-in under an obfuscated name for kotlin.jvm.internal.Ref.IntRef (a captured, changeable
// int): d is its element.
package fh;

public final class q_2 {
    public int d;

    public q_2() {
    }
}
