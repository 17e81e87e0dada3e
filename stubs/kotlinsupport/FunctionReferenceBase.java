// Stand-in under an invented name for kotlin.jvm.internal.FunctionReferenceImpl (binding ::inflate references).
package kotlinsupport;

public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
