// Stand-in under another name for kotlin.jvm.internal.FunctionReference, with the
// (arity, owner, name, signature) constructor the app's code calls.
package lambdas;

public class FunctionReference extends kotlin.jvm.internal.FunctionReference {
    public FunctionReference(int arity, Class owner, String name, String signature) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }
}
