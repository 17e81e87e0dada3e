// Stand-in under an invented name for Google Play services' ObjectWrapper (a value passed across
// the Maps renderer boundary); the Maps renderer is not served here.
package wrappers;

public final class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
