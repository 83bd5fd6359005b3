/*
 * Holds the default factories that SendbirdChatMainProvider's constructor falls back on. Each is a
 * top-level val wrapping one lambda that builds the concrete implementation from its arguments.
 * Because these are vals, every provider created with defaults shares the same lambda objects,
 * which keeps those providers equal.
 */
@file:JvmName("SendbirdChatMainProviderKt")

package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.PlainDB
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.SessionInterface
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ApiClientImpl
import com.sendbird.android.internal.network.client.CommandRouter
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.internal.stats.StatCollectorManager

internal val defaultWebSocketClientProvider = WebSocketClientProvider { context -> WebSocketClientImpl(context) }

/**
 * Passes context, router and session straight through, creating a new queue on each call.
 */
internal val defaultRequestQueueProvider: RequestQueueProvider = RequestQueueProvider { context: SendbirdContext, commandRouter: CommandRouter, sessionInterface: SessionInterface ->
    RequestQueueImpl(
        context,
        commandRouter,
        sessionInterface
    )
}

internal val defaultApiClientProvider: ApiClientProvider = ApiClientProvider { context: SendbirdContext, baseUrl: String, statsCollector: StatCollectorManager ->
    ApiClientImpl(
        context,
        baseUrl,
        statsCollector
    )
}

internal val defaultDbProvider = DBProvider { initParams ->
    // The cipher config is read, but only the plain database is created.
    initParams.localCacheConfig.sqlCipherConfig
    // Logs under the DB tag, then returns a fresh PlainDB on each provide call.
    Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db")

    PlainDB()
}
