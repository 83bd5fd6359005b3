/*
 * States a debugger can be in, including loading and error.
 */
package debugger

enum class DebuggerStatus {
    LOADING,
    ENABLED,
    DISABLED,
    ERROR
}
