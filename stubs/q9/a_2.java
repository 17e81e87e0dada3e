// Stand-in under an obfuscated name for Firebase's event (not served here): a type and a payload.
package q9;

public class a_2<T> {
    public final Class<T> type;
    public final T payload;

    public a_2(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
