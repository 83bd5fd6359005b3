/*
 * Wraps single Android system-service calls (wake locks, package lookups, notifications, content
 * queries, pending intents, dialogs) in logBinderCallSync, which times each call and records a
 * breadcrumb on BreadcrumbLogger.instance. Each wrapper supplies a tag, the caller's className and
 * whether the call may run on the main thread: package lookups and queries pass false, the other
 * fixed-tag wrappers pass true. Return values and exceptions reach the caller unchanged.
 */
package app.logging3

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import app.breadcrumb.BreadcrumbLogger
import java.util.concurrent.TimeUnit

fun PowerManager.WakeLock.acquireLogged(timeout: Long, className: String) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "WakeLock.acquire", allowedOnMain = true, className
  ) { acquire(timeout) }
}

/**
 * Same logging for an arbitrary block, with tag and main-thread allowance chosen by the caller;
 * nothing is returned.
 */
fun executeBlocklogged(tag: String, allowedOnMain: Boolean, className: String, block: () -> Unit) {
  logBinderCallSync(
    BreadcrumbLogger.instance, tag, allowedOnMain, className
  ) { block() }
}

@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getApplicationInfoLoggedSync(
  packageName: String,
  flags: Int,
  className: String
): ApplicationInfo {
  return logBinderCallSync(
    BreadcrumbLogger.instance, "PackageManager.getApplicationInfo", false, className
  ) {
    // The Int-flags getApplicationInfo is deprecated on newer platform levels; the suppression
    // covers only this call.
    @Suppress("DEPRECATION")
    getApplicationInfo(packageName, flags)
  }
}

@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getPackageInfoLoggedSync(
  packageName: String,
  flags: Int,
  className: String
): PackageInfo {
  return logBinderCallSync(
    BreadcrumbLogger.instance, "PackageManager.getPackageInfo", false, className
  ) {
    @Suppress("DEPRECATION")
    getPackageInfo(packageName, flags)
  }
}

// Runs the operation and records its duration, thread and outcome as a breadcrumb.
fun <T> logBinderCallSync(
  breadcrumbLogger: BreadcrumbLogger?,
  tag: String,
  allowedOnMain: Boolean,
  className: String,
  operation: () -> T
): T {
  // Without a logger the operation still runs, untimed and unlogged, and any exception reaches the
  // caller directly.
  if (breadcrumbLogger == null) return operation()
  val startTimeNs = System.nanoTime()
  // Both values are taken before the operation runs, so they describe the calling thread; on a
  // thread with no Looper, myLooper returns null and isMainThread is false.
  val threadName = breadcrumbLogger.currentThreadName
  val isMainThread = Looper.myLooper() == Looper.getMainLooper()

  try {
    val result = operation()
    // Duration is truncated to whole milliseconds: 1,999,999 ns is logged as 1 ms, anything under
    // 1 ms as 0.
    breadcrumbLogger.logBreadcrumb(
      tag, threadName, allowedOnMain,
      TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs), success = true, null,
      isMainThread, className
    )

    return result
  } catch (e: Exception) {
    breadcrumbLogger.logBreadcrumb(
      tag, threadName, allowedOnMain,
      TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNs), success = false, e,
      isMainThread, className
    )

    // Rethrowing keeps the original exception for the caller; only Exception subclasses are
    // logged, so an Error propagates with no breadcrumb.
    throw e
  }
}

fun NotificationManager.notifyLogged(id: Int, notification: Notification, className: String) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "NotificationManager.notify", allowedOnMain = true, className
  ) { notify(id, notification) }
}

fun ContentResolver.queryLoggedSync(
  uri: Uri,
  projection: Array<String>?,
  selection: String?,
  selectionArgs: Array<String>?,
  sortOrder: String?,
  className: String
): Cursor? {
  // The returned Cursor may be null, as ContentResolver.query allows, and the caller must close
  // it.
  return logBinderCallSync(
    BreadcrumbLogger.instance, "ContentResolver.query", allowedOnMain = false, className
  ) {
    query(uri, projection, selection, selectionArgs, sortOrder)
  }
}

fun PendingIntent.sendLogged(className: String) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "PendingIntent.send", allowedOnMain = true, className
  ) { send() }
}

fun Dialog.showLogged(className: String) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "Dialog.show", allowedOnMain = true, className
  ) { show() }
}

fun PowerManager.WakeLock.acquireLogged(className: String) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "WakeLock.acquire", allowedOnMain = true, className
  ) { acquire() }
}

/**
 * Overload taking an ApplicationInfoFlags object instead of an Int, logged under the same tag, so
 * breadcrumbs do not tell the two apart.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getApplicationInfoLoggedSync(
  packageName: String,
  flags: PackageManager.ApplicationInfoFlags,
  className: String
): ApplicationInfo {
  return logBinderCallSync(
    BreadcrumbLogger.instance, "PackageManager.getApplicationInfo", allowedOnMain = false, className
  ) {
    getApplicationInfo(packageName, flags)
  }
}

@Suppress("DEPRECATION")
fun PendingIntent.sendLogged(
  context: Context,
  code: Int,
  intent: Intent?,
  onFinished: PendingIntent.OnFinished?,
  handler: Handler?,
  requiredPermission: String?,
  options: Bundle?,
  className: String
) {
  logBinderCallSync(
    BreadcrumbLogger.instance, "PendingIntent.send", allowedOnMain = true, className
  ) {
    send(context, code, intent, onFinished, handler, requiredPermission, options)
  }
}
