/*
 * Contract for session lifecycle events: a session closed with a disconnect handler, a session
 * error, and a completed refresh.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.DisconnectHandler
import java.util.concurrent.ExecutionException

internal interface InternalSessionHandler {

    /**
     * The declared checked exceptions are those of waiting on a Future, so implementations may
     * block.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun onSessionClosed(disconnectHandler: DisconnectHandler)
    fun onSessionError(e: SendbirdException)
    fun onSessionRefreshed()
}
