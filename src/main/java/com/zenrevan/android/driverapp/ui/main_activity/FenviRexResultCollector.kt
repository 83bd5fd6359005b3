/*
 * Ignores each emitted Boolean value, whether true or false, and switches to the default
 * dispatcher to log the completion message.
 */
package com.zenrevan.android.driverapp.ui.main_activity

import app.dispatchers.defaultDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal object FenviRexResultCollector : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    withContext(defaultDispatcher) {
      FenviRexCompleteLogger().invoke()
    }
  }
}
