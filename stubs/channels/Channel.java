// Stand-in under an invented name for kotlinx.coroutines.channels.Channel: a handle on a real
// channel (Java cannot implement the Kotlin interface itself).
package channels;

public interface Channel<E> {
    kotlinx.coroutines.channels.Channel<E> getDelegate();

    final class Factory {
        /** The buffered channel's default capacity, as kotlinx.coroutines reads it. */
        public static final int DEFAULT_CAPACITY =
                kotlinx.coroutines.channels.Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();

        private Factory() {
        }
    }
}
