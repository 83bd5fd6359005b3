/*
 * Connection state entered after an internal disconnect, optionally carrying the exception that
 * caused it and a reconnect bypass. Creating the state tries to disconnect. Network recovery,
 * entering the foreground, any reconnect call or a present bypass then moves it to
 * ReconnectingState. Connect and disconnect behave as in ExternalDisconnectedState.
 */
package com.sendbird.android.internal.network.connection.state

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.connection.ConnectionManagerContext
import com.sendbird.android.internal.network.connection.LogoutReason
import com.sendbird.android.internal.network.connection.state.data.ReconnectBypass

/**
 * With no bypass the state waits for a trigger before reconnecting. The cause is publicly readable
 * and is included in toString.
 */
internal class InternalDisconnectedState(
    private val reconnectBypass: ReconnectBypass? = null,
    val cause: SendbirdException? = null,
) : SocketConnectionState {
    override fun onCreate(context: ConnectionManagerContext) {
        super.onCreate(context)
        context.tryDisconnect()
    }

    override fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        super.onNetworkConnected(context, isActive)
        // Both conditions must hold: an inactive network or disabled network-awareness
        // reconnection leaves the state unchanged.
        if (isActive && context.isNetworkAwarenessReconnection) {
            // The network path passes true, while foreground and reconnect calls pass false.
            context.changeState(ReconnectingState(true))
        }
    }

    override fun onEnterForeground(context: ConnectionManagerContext) {
        super.onEnterForeground(context)
        // Entering the foreground always starts a reconnect here, with no check of network state
        // or settings.
        context.changeState(ReconnectingState(false))
    }

    override fun onStateDispatched(context: ConnectionManagerContext) {
        super.onStateDispatched(context)
        // With a bypass, the state immediately moves on to ReconnectingState using the bypass's
        // two flags. Without one, it stays disconnected.
        reconnectBypass?.let { context.changeState(ReconnectingState(it.lazyCallNotAllowed, it.shouldCallReconnectEvent)) }
    }

    override fun connect(context: ConnectionManagerContext, handler: ConnectHandler?) {
        super.connect(context, handler)
        context.changeState(ConnectingState(handler, autoConnect = true))
    }

    override fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        super.reconnect(context, fromPublic)
        // The fromPublic value is only passed to the super call, so public and internal requests
        // both reconnect.
        context.changeState(ReconnectingState(false))
    }

    override fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason, handler: DisconnectHandler?) {
        Logger.v("[$stateName] disconnect(reason: $logoutReason, handler: $handler)")

        // Same order as the external state: logout is requested first, then the optional handler
        // is run.
        context.changeState(LogoutState(logoutReason))
        context.runHandler { handler?.onDisconnected() }
    }

    override fun toString() = "InternalDisconnectedState(reconnectBypass=$reconnectBypass, cause=$cause)"
}
