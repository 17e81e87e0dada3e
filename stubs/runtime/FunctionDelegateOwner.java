// Stand-in under an invented name for kotlin.jvm.internal.FunctionAdapter.
package runtime;

public interface FunctionDelegateOwner extends kotlin.jvm.internal.FunctionAdapter {
}
