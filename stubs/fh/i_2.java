// Stand-in under an obfuscated name for kotlin.jvm.internal.FunctionReferenceImpl (binding ::inflate references).
package fh;

public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public i_2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
