/*
 * Builds a Handler for a looper with asynchronous messages where possible, using
 * Handler.createAsync on API 28 and up or the three-argument constructor below that, both by
 * reflection, else a plain Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper

// Prefers an asynchronous handler, falling back to a plain one when unavailable.
fun createMainHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        val method = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        method.invoke(null, looper) as Handler
    } else {
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The true argument requests asynchronous messages.
            constructor.newInstance(looper, null, true)
        } catch (noSuchMethod: NoSuchMethodException) {
            return Handler(looper)
        }
    }
}


/**
 * Null if handler creation throws anything.
 */
private val instance: BaseHandlerWrapper? = runCatching {
    HandlerWrapper(createMainHandler(Looper.getMainLooper()))
}.getOrNull()
