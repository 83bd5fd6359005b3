/*
 * Connection state entered after an external disconnect, which tears the socket down as soon as it
 * is created. A connect call moves to ConnectingState with autoConnect set, and only a public
 * reconnect moves to ReconnectingState. A disconnect call moves to LogoutState and then runs the
 * caller's handler.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason

internal object ExternalDisconnectedState : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, autoConnect = true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // Reconnect requests that are not public are ignored in this state, whereas
        // InternalDisconnectedState reconnects for any caller.
        if (fromPublic) context.changeState(ReconnectingState(false))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        // Logout is requested before the handler is passed to runHandler, and a null handler is
        // skipped.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }
}
