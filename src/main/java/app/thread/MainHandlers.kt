/*
 * Builds Handlers for a Looper whose messages are asynchronous where the platform allows, so they
 * are not held behind sync barriers.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainHandlers {
    @Volatile private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; a failure leaves it null
        val mainDispatcher: MainDispatcher? = runCatching {
            MainHandlerContext(createMainHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()
    }

    fun createMainHandler(looper: Looper): Handler {
        // From API 28 the public static Handler.createAsync is looked up and called reflectively
        // with a null receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            method.invoke(null, looper) as Handler
        } else {
            try {
                // Below API 28 the hidden constructor taking an async flag is tried with true; if
                // it is absent, a plain synchronous Handler is returned.
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                ctor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
