/*
 * Ktor client-engine capability marker for WebSocket support, with a fixed readable toString.
 */
package app.websocket

import io.ktor.client.engine.HttpClientEngineCapability as Capability

object WebSocketCapability : Capability<Unit> {
    override fun toString(): String = "WebSocketCapability"
}
