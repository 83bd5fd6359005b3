/*
 * Runs a location foreground service. Once location permission is granted, it posts a fixed-id
 * notification and reshows it whenever the tracked state changes. Injection in onCreate must come
 * before startForegroundNotification, which both onCreate and onStartCommand call. A single state
 * subscription is kept until onDestroy, and setup errors are recorded, not thrown.
 */
package com.zenrevan.android.driverapp.services.talvaFen

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import app.common.recordException
import app.driver.tracker.StateTracker
import kotlinx.coroutines.CoroutineName
import app.location4.LocationNotificationManager
import app.permission3.LocationPermissionChecker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import fenlelix.AppCoroutineScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logger.android.logger
import io.reactivex.disposables.Disposable

class LocationUploadForegroundService : Service(), CoroutineScope {
  companion object {}

  @Inject
  lateinit var appComponent: RemoteConfigRepo

  @Inject
  lateinit var appLevelCoroutineScope: AppCoroutineScope

  @Inject
  lateinit var permissionChecker: LocationPermissionChecker

  @Inject
  lateinit var analytics: AnalyticsTracker

  @Inject
  lateinit var locationsNotificationManager: LocationNotificationManager

  @Inject
  lateinit var stateTracker: StateTracker

  /**
   * Null means not subscribed, and startForegroundNotification relies on that to subscribe only
   * once.
   */
  private var subscription: Disposable? = null
  override fun onBind(intent: Intent): IBinder? = null

  override fun onCreate() {
    super.onCreate()
    logger().debug(
      message = { "onCreate for LocationUploadForegroundService called" },
      tag = "LocationUploadForegroundService"
    )
    // The lateinit fields used by startForegroundNotification are only set here, so this call must
    // stay first.
    mainApplication.appComponent.inject(this)
    startForegroundNotification()
  }

  override fun onDestroy() {
    logger().debug(
      message = { "onDestroy invoked" },
      tag = "LocationUploadForegroundService"
    )
    // Nulling after dispose lets a later foreground start subscribe again.
    subscription?.dispose()
    subscription = null
    // API 24+ uses the flag form and older versions the boolean form; both remove the
    // notification.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
      stopForeground(Service.STOP_FOREGROUND_REMOVE)
    } else {
      stopForeground(true)
    }
    super.onDestroy()
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int
  ): Int {
    logger().debug(
      message = { "Service started: onStartCommand() called with action = ${intent?.action}" },
      tag = "LocationUploadForegroundService"
    )
    startForegroundNotification()

    // If the process is killed, the system restarts the service and redelivers the last intent.
    return Service.START_REDELIVER_INTENT
  }

  private val mainApplication: MainApplication
    get() = application as MainApplication

  private fun createNotificationChannel() {
    runCatching {
      locationsNotificationManager.maybeCreateNotificationChannel()
    }.exceptionOrNull()?.let { recordException(it) }
  }

  private fun startForegroundNotification() {
    runCatching {
      // Without permission nothing happens: no foreground start and no subscription.
      if (permissionChecker.isLocationPermissionGranted()) {
        createNotificationChannel()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          // Android 14+: start with the location foreground service type.
          analytics.recordAnalyticsEvent(
            "Notification_Id_event",
            null,
            "main_activity"
          )
          // Every call reuses id 124, so repeated starts replace one notification instead of
          // adding more.
          startForeground(
            124,
            locationsNotificationManager.notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
          )
        } else {
          analytics.recordAnalyticsEvent(
            "Notification_Id_event",
            null,
            "main_activity"
          )
          startForeground(
            124,
            locationsNotificationManager.notification
          )
        }

        // Keeps repeated onStartCommand calls from stacking subscriptions.
        if (subscription == null) {
          subscribeToStateChanges()
        }
      }
    }.exceptionOrNull()?.let { recordException(it) }
  }

  private fun subscribeToStateChanges() {
    // Consecutive equal states are dropped, so the notification is reshown only on a real state
    // change.
    subscription =
      stateTracker.stateObservable
        .distinctUntilChanged()
        .subscribe { locationsNotificationManager.showNotification() }
  }

  /**
   * Coroutines started here run in the app-level scope's context, named for this service.
   */
  override val coroutineContext: CoroutineContext
    get() = appLevelCoroutineScope.coroutineContext + CoroutineName("LocationUploadForegroundService")
}
