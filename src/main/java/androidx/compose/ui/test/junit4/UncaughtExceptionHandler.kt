package androidx.compose.ui.test.junit4

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A [CoroutineExceptionHandler] that collects uncaught exceptions. The first one is kept and any
 * later ones are added to it as suppressed; [throwUncaught] rethrows the collected exception.
 */
class UncaughtExceptionHandler(

) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    var pendingException: Throwable? = null
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handlers may be invoked from several threads at once, so the lock keeps the first
        // exception as the primary one and the others as its suppressed exceptions.
        synchronized(this) {
            pendingException.let {
                if (it == null) {
                    pendingException = exception
                } else {
                    it.addSuppressed(exception)
                }
            }
        }
    }

    fun throwUncaught() {
        synchronized(this) {
            pendingException?.let {
                // Cleared before throwing so that a later call doesn't rethrow the same exception.
                pendingException = null
                throw it
            }
        }
    }

}
