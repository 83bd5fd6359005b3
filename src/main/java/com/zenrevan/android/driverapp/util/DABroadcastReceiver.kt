package com.zenrevan.android.driverapp.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.legacy.content.WakefulBroadcastReceiver
import com.zenrevan.android.driverapp.services.DAIntentService
import logger.android.LoggerProvider

/**
 * Receives broadcasts and hands them on to DAIntentService while holding a wake lock.
 */
class DABroadcastReceiver : WakefulBroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {

    // Log Received Intent
    Companion.logger.info { "Received intent: ${intent.action}" }

    // Explicitly specify that DAIntentService will handle the intent.
    // Give the name of the class with its package
    val comp = ComponentName(context.packageName, DAIntentService::class.java.name)

    // Setting the component makes the intent explicit, so only DAIntentService in this package can
    // receive it.
    intent.component = comp
    DAIntentService.start(context, intent)
  }

  companion object : LoggerProvider
}
