package app.websocket

import app.capability.Capability

object WebSocketCapability : Capability<Unit> {
    /**
     * Fixed name, so logs show the capability instead of the default object identity string.
     */
    override fun toString(): String = "WebSocketCapability"
}
