package com.sendbird.android.internal.main

import com.sendbird.android.internal.network.session.SessionRefreshResult
import java.util.concurrent.Future

/**
 * Represents the public Session interface.
 */
internal interface SessionInterface {

    /**
     * Gets useWebSocket set by the main client.
     *
     * @return useWebSocket
     */
    val useWebSocket: Boolean

    /**
     * Gets sessionKey set by the main client.
     *
     * @return sessionKey
     */
    val sessionKey: String?

    /**
     * Gets hasSessionKey set by the main client.
     *
     * @return `true` if session key is neither `null` nor empty, otherwise `false`
     */
    val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()

    /**
     * Gets hasSavedSessionKey set by the main client.
     *
     * @return `true` if a saved session key exists, otherwise `false`
     */
    val hasSavedSessionKey: Boolean

    /**
     * Attempts to refresh the current session; the end result of this operation is a new sessionKey.
     *
     * @param errorCode the error code that caused the need for a refresh
     * @return A [Future] instance of [SessionRefreshResult]
     */
    fun refreshSession(errorCode: Int): Future<SessionRefreshResult>?
}
