// Stand-in under an invented name for kotlinx.coroutines.flow.MutableStateFlow: a handle on a real
// one (Java cannot implement the Kotlin interface's suspend members itself).
package flows;

public interface MutableStateFlow<T> {
    kotlinx.coroutines.flow.MutableStateFlow<T> getDelegate();

    T getValue();

    void setValue(T value);
}
