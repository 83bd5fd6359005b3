package reporting

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports a caught error to crash reporting as a non-fatal; the caller goes on.
 */
object ErrorReporter {
    @JvmStatic
    fun onError(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
