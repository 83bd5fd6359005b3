/*
 * Builds a SendbirdChatMain from InitParams and an ApplicationStateHandler by creating its shared
 * collaborators in order, each feeding the ones after it. The four injected providers are handed
 * through as factories and are not called here, so the real clients and database are built later
 * by SendbirdChatMain. LineTimeLogger calls record a labelled point between steps, and equality
 * depends only on which providers were injected.
 */
package com.sendbird.android.internal.di

import android.content.Context
import android.net.ConnectivityManager

import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

internal class SendbirdChatMainProvider(
    private val webSocketClientProvider: WebSocketClientProvider = defaultWebSocketClientProvider,
    private val requestQueueProvider: RequestQueueProvider = defaultRequestQueueProvider,
    private val apiClientProvider: ApiClientProvider = defaultApiClientProvider,
    private val dbProvider: DBProvider = defaultDbProvider
) {
    /**
     * Order is forced by the constructors: SendbirdContext needs the receiver and broadcaster, and
     * CommandFactoryImpl and CurrentUserManager both take that context and the same
     * eventDispatcher instance, so both share one dispatcher.
     */
    internal fun provideSendbirdChatMain(initParams: InitParams, applicationStateHandler: ApplicationStateHandler): SendbirdChatMain {
        // Each add call records a labelled point between construction steps.
        LineTimeLogger.add("a")
        val globalBroadcaster = Broadcaster<ConnectionHandler>(true)
        LineTimeLogger.add("b")
        // The non-null cast throws if the service lookup does not yield a ConnectivityManager.
        val connectivityManager = initParams.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        LineTimeLogger.add("c")
        val networkReceiver = NetworkReceiver(connectivityManager)
        LineTimeLogger.add("d")
        // isActive() is read once here, so the context starts with the app state as of this call.
        val sendbirdContext = SendbirdContext(initParams, networkReceiver, globalBroadcaster, applicationStateHandler.isActive())
        LineTimeLogger.add("e")
        val eventDispatcher = EventDispatcher()
        LineTimeLogger.add("f")
        val commandFactory = CommandFactoryImpl(sendbirdContext, eventDispatcher)
        LineTimeLogger.add("g")
        val currentUserManager = CurrentUserManager(initParams.context, sendbirdContext, eventDispatcher)
        LineTimeLogger.add("h")
        LineTimeLogger.add("scm_main_create")
        val sendbirdChatMain = SendbirdChatMain(
            initParams.appId,
            applicationStateHandler,
            networkReceiver,
            globalBroadcaster,
            sendbirdContext,
            eventDispatcher,
            currentUserManager,
            commandFactory,
            requestQueueProvider,
            apiClientProvider,
            webSocketClientProvider,
            dbProvider
        )
        LineTimeLogger.add("scm_main_create_done")
        LineTimeLogger.add("i")
        return sendbirdChatMain
    }

    /**
     * Two providers are equal when all four injected providers are equal. With the defaults, these
     * are the same shared lambda instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendbirdChatMainProvider) return false
        if (webSocketClientProvider != other.webSocketClientProvider) return false
        if (requestQueueProvider != other.requestQueueProvider) return false
        if (apiClientProvider != other.apiClientProvider) return false
        if (dbProvider != other.dbProvider) return false
        return true
    }

    // dbProvider is not part of the hash.
    override fun hashCode(): Int {
        // This uses the usual 31-multiplier combination. Leaving a compared field out keeps the
        // contract, because equal objects still hash equally.
        return (webSocketClientProvider.hashCode() * 31 + requestQueueProvider.hashCode()) * 31 +
            apiClientProvider.hashCode()
    }
}
