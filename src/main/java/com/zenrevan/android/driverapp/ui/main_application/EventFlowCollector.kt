/*
 * Forwards every MQTT result collected from a flow, unchanged and in order, to the application's
 * handleMqttConnectionStatus.
 */
package com.zenrevan.android.driverapp.ui.main_application

import kotlinx.coroutines.flow.FlowCollector
import mqtt.MqttResult

class EventFlowCollector(
    private val application: MainApplication
) : FlowCollector<MqttResult> {
    override suspend fun emit(result: MqttResult) {
        application.handleMqttConnectionStatus(result)
    }
}
