/*
 * Forwards recorded exceptions to Crashlytics logging; the attributes map is accepted but never
 * passed on.
 */
package app.factory.session

import crashlytics.Crashlytics
import network2.EventSource

class CrashlyticsExceptionRecorder(
  private val porterCrashlytics: Crashlytics
) : EventSource {
  override fun recordException(exception: Exception, attributes: Map<String, Any>) {
    porterCrashlytics.log(exception)
  }
}
