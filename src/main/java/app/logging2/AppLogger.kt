/*
 * Forwards log messages to an optional sink; when the sink is null, messages are dropped.
 */
package app.logging2

object AppLogger {
    private var logSink: ((String) -> Unit)? = null
    fun log(message: String) {
        logSink?.invoke(message)
    }
}
