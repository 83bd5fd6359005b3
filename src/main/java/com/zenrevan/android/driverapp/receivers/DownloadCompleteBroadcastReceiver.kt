/*
 * Does no work itself: every broadcast it receives goes, with the same context and intent, to
 * DAIntentService.start.
 */
package com.zenrevan.android.driverapp.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenrevan.android.driverapp.services.DAIntentService

class DownloadCompleteBroadcastReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    DAIntentService.start(context, intent)
  }
}
