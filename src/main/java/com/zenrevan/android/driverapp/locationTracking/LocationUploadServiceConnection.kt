package com.zenrevan.android.driverapp.locationTracking

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import locationupload.LocalBinder

/**
 * Monitors the state of the connection to the LocationUploadForegroundService.
 *
 * @param context the current context
 * @param intent the intent describing the service to which we're attempting to attach
 */
internal class LocationUploadServiceConnection(
  private val context: Context,
  private val intent: Intent
) : ServiceConnection {
  private var bound = false
  fun isServiceBounded() = bound

  /**
   * The binder is cast without a check, so this connection must only be used to bind the service
   * that returns a LocalBinder.
   */
  override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
    val localBinder = binder as LocalBinder
    val foregroundLocationService = localBinder.service

    // Promote the service to an ongoing foreground service.
    ContextCompat.startForegroundService(context, intent)

    // This runs after startForegroundService, which expects the started service to enter the
    // foreground soon after.
    foregroundLocationService.bringServiceToForeground()

    // The flag is set only after promotion succeeds, so isServiceBounded() reports true only for a
    // service that is already in the foreground.
    bound = true
  }

  override fun onServiceDisconnected(name: ComponentName?) {
    bound = false
  }
}
