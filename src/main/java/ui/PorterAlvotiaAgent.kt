/*
 * Sends driver data and events to an analytics SDK only in production and when a remote-config
 * flag allows it. Each SDK call runs on the IO dispatcher through the application's coroutine
 * scope. `init` starts the SDK and then attaches the logged-in driver's role id as account id.
 * `login` reattaches it, `clearAccountId` detaches it, and `recordEvent` copies string attributes
 * into event properties.
 */
package ui

import com.alvotia.EventProperties
import com.alvotia.Alvotia
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole
import com.zenrevan.android.driverapp.data.auth.Role
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.dispatchers.DispatcherProvider
import app.dependencies.Environment
import javax.inject.Provider
import kotlinx.coroutines.launch

class PorterAlvotiaAgent(
  private val mainApplication: MainApplication,
  private val getLoggedInDriverRole: Provider<GetLoggedInDriverRole>,
) {
  private fun isAlvotiaEnabled(): Boolean {
    // The remote-config flag is read again on every call, so a flag change applies to the next
    // call.
    return mainApplication.environment == Environment.Production && mainApplication.remoteConfigRepo.get().remoteConfig.alvotiaSdkConfig.enableSDK
  }

  private suspend fun setAccountId() {
    // A failed role lookup leaves the account id untouched.
    val role: Role = getLoggedInDriverRole.get().invoke().orNull() ?: return
    // The enable check runs after the role lookup, so the lookup happens even when the SDK is
    // disabled.
    mainApplication.launch(DispatcherProvider.ioDispatcher) {
      if (!isAlvotiaEnabled()) {
        return@launch
      }
      Alvotia.setAccountId(role.id)
    }
  }

  fun clearAccountId() {
    mainApplication.launch(DispatcherProvider.ioDispatcher) {
      if (!isAlvotiaEnabled()) {
        return@launch
      }
      Alvotia.clearAccountId()
    }
  }

  fun init() {
    if (!isAlvotiaEnabled()) {
      return
    }
    mainApplication.launch(DispatcherProvider.ioDispatcher) {
      Alvotia.init(mainApplication)
      // This runs in the same coroutine right after `Alvotia.init`, so the account id is set only
      // once initialization returns.
      setAccountId()
    }
  }

  suspend fun login() {
    setAccountId()
  }
  fun recordEvent(eventName: String, eventAttrs: Map<String, String>) {
    if (!isAlvotiaEnabled()) {
      return
    }
    mainApplication.launch(DispatcherProvider.ioDispatcher){
      val properties = EventProperties.newProperties()
      eventAttrs.forEach {
        properties.put(it.key, it.value)
      }

      Alvotia.trackLocalizedEvent(eventName, properties)
    }
  }
}
