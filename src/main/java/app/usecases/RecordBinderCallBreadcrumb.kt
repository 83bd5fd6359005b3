/*
 * Logs one analytics event per binder call, packing its tag, thread, timing, outcome and callee
 * into a Bundle. If building or logging throws, the error is logged and passed to an exception
 * handler in a coroutine launched in the injected scope.
 */
package app.usecases

import android.os.Bundle
import app.common.RecordingExceptionHandler
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.LoggerProvider
import logger.android.logger
import kotlin.coroutines.CoroutineContext

internal class RecordBinderCallBreadcrumb(
  private val firebaseAnalytics: FirebaseAnalytics,
  private val coroutineScope: CoroutineScope
) : CoroutineScope {
  fun recordBreadcrumb(
    tag: String,
    threadName: String,
    allowedOnMain: Boolean,
    duration: Long,
    success: Boolean,
    error: Exception?,
    isMainThread: Boolean,
    className: String
  ) {
    try {
      val params = Bundle().apply {
        putString("binder_call_tag", tag)
        putString("thread_name", threadName)
        putLong("duration_ms", duration)
        putBoolean("success", success)
        putBoolean("allowed_on_main", allowedOnMain)
        putBoolean("is_main_thread", isMainThread)
        putString("callee", className)
        // A null error or null message becomes an empty string, so this key is always present.
        putString("error_message", error?.message ?: "")
      }

      firebaseAnalytics.logEvent("binder_call_breadcrumb", params)
    } catch (e: Exception) {
      breadcrumbLogger.error(e, msgSupplier = { "Failed to record binder call breadcrumb: ${e.message}" })
      launch { RecordingExceptionHandler(e) }
    }
  }

  /**
   * Delegating to the injected scope is what lets the bare launch above run there.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  companion object : LoggerProvider {
    private val breadcrumbLogger = logger()
  }
}
