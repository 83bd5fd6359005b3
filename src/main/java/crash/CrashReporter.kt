package crash

/**
 * Reports a caught error, or a note about one, to crash reporting; the caller goes on.
 */
interface CrashReporter {

    fun log(throwable: Throwable)

    fun log(message: String)
}
