// Stand-in under an obfuscated name for kotlinx.coroutines.Dispatchers: c is Dispatchers.IO.
package app.eventloop;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class m0 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private m0() {
    }
}
