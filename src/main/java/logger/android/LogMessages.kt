/*
 * get wraps a message string and returns a lambda that yields it, not the string itself.
 */
package logger.android

object LogMessages {
    private fun identity(value: String) = value

    fun get(message: String) = {
        identity(message)
    }
}
