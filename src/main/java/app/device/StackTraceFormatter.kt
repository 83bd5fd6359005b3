/*
 * Renders a stack frame with its standard toString, giving class, method and source location.
 */
package app.device

internal object StackTraceFormatter : (StackTraceElement) -> String {
    override fun invoke(it: StackTraceElement) = it.toString()
}
