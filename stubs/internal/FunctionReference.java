// Stand-in under another name for kotlin.jvm.internal.FunctionReference (a binding ::inflate
// reference), with the (arity, owner, name, signature) constructor the app's code calls.
package internal;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
