// Stand-in under an obfuscated name for kotlin.jvm.internal.FunctionAdapter.
package fh;

public interface f_2 extends kotlin.jvm.internal.FunctionAdapter {
}
