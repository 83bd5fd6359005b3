package crashreporting

import android.util.Log
import crash.CrashLogger
import crash.CrashReporter
import crashlytics.Crashlytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's crash reporting, handed out by the application component under each name its
 * callers use. This build configures no crash-reporting backend, so reports go to the device log
 * as non-fatal errors and notes.
 */
@Singleton
class PorterCrashlytics @Inject constructor() : CrashReporter, Crashlytics, CrashLogger {

    override fun log(throwable: Throwable) {
        Log.e(TAG, "Non-fatal", throwable)
    }

    override fun log(message: String) {
        Log.i(TAG, message)
    }

    private companion object {
        const val TAG = "CrashReporting"
    }
}
