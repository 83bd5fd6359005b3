/*
 * Implements Connector so that connect launches maybeReconnectMqtt on the application's scope with
 * Dispatchers.Default and returns without waiting for it.
 */
package app.reconnect

import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import permissions.Connector

class ReconnectMQTTImpl(
  private val mainApplication: MainApplication,
) : Connector {
  override suspend fun connect() {
    mainApplication.launch(Dispatchers.Default) {
      mainApplication.maybeReconnectMqtt()
    }
  }
}
