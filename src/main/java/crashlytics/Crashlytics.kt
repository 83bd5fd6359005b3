package crashlytics

/**
 * Crash reporting under the name that some callers use; it reports caught errors and notes.
 */
interface Crashlytics {

    fun log(throwable: Throwable)

    fun log(message: String)
}
