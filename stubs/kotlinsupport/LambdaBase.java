// Stand-in under an invented name for kotlin.jvm.internal.Lambda.
package kotlinsupport;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
