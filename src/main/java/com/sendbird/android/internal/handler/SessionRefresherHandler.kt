/*
 * Contract for supplying fresh tokens on request and for reacting when a session refresh finishes
 * or a new session key arrives.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.session.SessionKeyInfo
import com.sendbird.android.internal.network.session.SessionRefreshResult
import java.util.concurrent.ExecutionException

internal interface SessionRefresherHandler {

    fun fetchNewToken(callback: SessionTokenRequester)

    val serviceList: List<Service>

    /**
     * Declares the checked exceptions of waiting on a Future, so an implementation may block here.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun onRefreshSessionTaskFinished(refreshResult: SessionRefreshResult)
    fun onNewSession(info: SessionKeyInfo): Boolean
}
