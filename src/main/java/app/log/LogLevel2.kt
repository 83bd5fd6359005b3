/*
 * Log severity levels, declared from most verbose TRACE to ERROR.
 */
package app.log

enum class LogLevel2 {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
