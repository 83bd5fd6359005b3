/*
 * Builds a synthetic stack frame whose class name carries the _COROUTINE prefix and takes its file
 * and line from the throwable's top frame; an empty trace throws.
 */
package coroutine.debug

private val coroutineName = "_COROUTINE"

internal fun Throwable.createStackTraceElement(name: String): StackTraceElement {
    val stackTraceElement = stackTrace[0]

    return StackTraceElement(
        "$coroutineName.$name",
        "_",
        stackTraceElement.fileName,
        stackTraceElement.lineNumber
    )
}
