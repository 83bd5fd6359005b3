/*
 * Decides whether an MQTT connection should be started. It answers true only when the user is
 * online, the SDK is above M, and the manager's state is neither Connected nor Idle, with Idle
 * counted as connecting.
 */
package app.mqtt.events

import android.os.Build
import app.prefs4.AppState
import javax.inject.Provider
import mqtt.MqttResult
import app.mqtt2.MqttManager

class ShouldEnableMqtt constructor(
    private val appState: Provider<AppState>,
    private val porterMqttManager: Provider<MqttManager>
) {
    private val isConnectedOrConnecting: Boolean
        get() = porterMqttManager.get().currMqttState in listOf(
            MqttResult.Connected,
            MqttResult.Idle
        )

    suspend operator fun invoke(): Boolean {
        val isOnline = appState.get().isOnline()

        // Comparing with true treats a null online flag as offline.
        if (isOnline == true &&
            Build.VERSION.SDK_INT > Build.VERSION_CODES.M &&
            !isConnectedOrConnecting
        ) {
            return true
        }
        return false
    }
}
