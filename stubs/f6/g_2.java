// Stand-in under an obfuscated name for Google datatransport's Transformer (not served here):
// apply turns an event into the payload sent.
package f6;

public interface g_2<T, U> {
    U apply(T input);
}
