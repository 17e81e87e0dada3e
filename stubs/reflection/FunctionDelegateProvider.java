// Stand-in under an invented name for kotlin.jvm.internal.FunctionAdapter.
package reflection;

public interface FunctionDelegateProvider extends kotlin.jvm.internal.FunctionAdapter {
}
