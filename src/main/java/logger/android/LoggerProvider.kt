/*
 * Implementers get a logger keyed by their runtime class, and it is looked up again on each
 * access.
 */
package logger.android

interface LoggerProvider {
    val logger: Logger2
        get() = logger<LoggerProvider>()
}
