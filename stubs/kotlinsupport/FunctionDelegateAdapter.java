// Stand-in under an invented name for kotlin.jvm.internal.FunctionAdapter.
package kotlinsupport;

public interface FunctionDelegateAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
