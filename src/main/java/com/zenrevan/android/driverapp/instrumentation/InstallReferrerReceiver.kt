/*
 * Takes the "referrer" string from a received broadcast's extras and passes it to the marketing
 * repository, which saves it in a coroutine launched on the receiver's own main-thread scope.
 */
package com.zenrevan.android.driverapp.instrumentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.factory2.MarketingRepository

class InstallReferrerReceiver() : BroadcastReceiver(), CoroutineScope by MainScope() {

  @Inject lateinit var marketingRepository: MarketingRepository

  override fun onReceive(context: Context, intent: Intent) {
    (context.applicationContext as MainApplication).appComponent.inject(this)
    intent?.extras?.run {
      getString("referrer")?.let {
        launch {
          marketingRepository.saveReferrer(it)
        }
      }
    }
  }
}
