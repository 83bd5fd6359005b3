package crash

import crashreporting.PorterCrashlytics

/**
 * Reports a caught error to crash reporting; the caller goes on.
 */
fun Throwable.onError() = PorterCrashlytics().log(this)
