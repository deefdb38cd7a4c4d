/*
 * Builds main-thread handlers whose messages are asynchronous, using reflection to reach the
 * platform factory method or the hidden constructor. At class load, it also wraps one such handler
 * for the main looper.
 */
package app.ui.view

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainHandlerFactory {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        private val handlerWrapper: HandlerWrapper? = try {
            HandlerWrapper(createMainHandler(Looper.getMainLooper()))
        } catch (_: Throwable) {
            null
        }

        // Builds an asynchronous main-thread handler, falling back to a plain one
        @JvmStatic
        fun createMainHandler(looper: Looper): Handler {
            // From API 28 on, the public createAsync factory is called through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val ctor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
            } catch (_: NoSuchMethodException) {
                // Without the three-argument constructor, this falls back to an ordinary
                // synchronous handler.
                return Handler(looper)
            }
            return ctor.newInstance(looper, null, true)
        }
    }
}
