/*
 * Forwards each application lifecycle event to two consumers. The handler is called synchronously
 * on the calling thread, and the event is then published to the app lifecycle stream inside a
 * coroutine. That coroutine runs in the app-level scope's context.
 */
package com.zenrevan.android.driverapp.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appevents.PorterApplicationLivecycleEventHandler
import app.lifecycle3.AppLifecycleStream as AppLifecycleStreamProvider
import fenlelix.AppCoroutineScope as AppLevelCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PorterApplicationLifecycleEventsObserver constructor(
  private val appLevelCoroutineScope: AppLevelCoroutineScope,
  private val porterApplicationLivecycleEventHandler: PorterApplicationLivecycleEventHandler,
  private val appLifecycleStreamProvider: AppLifecycleStreamProvider
) : LifecycleEventObserver, CoroutineScope {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    porterApplicationLivecycleEventHandler.invoke(event)
    // Not awaited, so onStateChanged returns before the stream update completes, and the handler
    // always receives the event first.
    launch {
      appLifecycleStreamProvider.updateEvent(event)
    }
  }

  /**
   * Delegates to the app-level scope, so the launch above inherits its dispatcher and job.
   */
  override val coroutineContext: CoroutineContext
    get() = appLevelCoroutineScope.coroutineContext
}
