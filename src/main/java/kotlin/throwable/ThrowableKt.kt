/*
 * Sets the cause through java.lang.Throwable.initCause, which accepts a cause only once.
 */
package kotlin.throwable

inline fun Throwable.initCauseBridge(cause: Throwable) {
    (this as java.lang.Throwable).initCause(cause)
}
