/*
 * Contract for setting up event storage and recording single events.
 */
package app.events.config

import app.analytics.event.AppEventDM

interface KafkaSDKClient {
    suspend fun init()
    suspend fun recordEvent(event: AppEventDM)
}
