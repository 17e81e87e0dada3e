// Stand-in under another name for kotlin.jvm.internal.FunctionReferenceImpl, with the
// (arity, owner, name, signature) constructor the app's code calls.
package internal;

public class FunctionReferenceImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
