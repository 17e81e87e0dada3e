// Stand-in under an invented name for kotlin.jvm.internal.FunctionReferenceImpl (binding ::inflate references).
package runtime;

public class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRef(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
