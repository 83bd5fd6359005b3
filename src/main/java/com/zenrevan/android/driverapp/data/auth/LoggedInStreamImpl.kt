/*
 * Signals logged-in events as a Unit flow: each update call pushes a signal, and one signal is
 * pushed at construction if the app state already reports logged in.
 */
package com.zenrevan.android.driverapp.data.auth

import app.prefs4.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LoggedInStreamImpl constructor(
  appState: AppState,
  coroutineScope: CoroutineScope
) : LoggedInStream {

  // Replays the latest value to new collectors.
  private val stateFlow = MutableSharedFlow<Unit>(replay = 1)

  init {
    // The login check runs in the given scope, so collectors that subscribe later still receive
    // this signal through the replay.
    coroutineScope.launch {
      if (appState.isLoggedIn()) {
        this@LoggedInStreamImpl.update()
      }
    }
  }

  override val value: Flow<Unit>
    get() = stateFlow.asSharedFlow()

  override fun update() {
    // tryEmit does not suspend, so update can be called from non-coroutine code.
    stateFlow.tryEmit(Unit)
  }
}
