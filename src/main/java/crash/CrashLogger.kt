package crash

/**
 * Crash reporting as the callers that only leave notes see it.
 */
interface CrashLogger {

    fun log(message: String)
}
