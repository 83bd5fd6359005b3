/*
 * Sends each recorded event to every analytics client, caching events per client while its status
 * is UNINITIALISED. Construction launches one watcher per client that waits for INITIALISED,
 * replays that client's cache in order and removes its entry. init() starts initialisation of
 * clients not yet initialised. The shared cache map is only touched inside synchronized blocks.
 */
package analytics7

import analytics.events.AnalyticsEvent
import analytics9.ClientApi
import analytics9.InitializationState.INITIALISED
import analytics9.InitializationState.INIT_FAILED
import analytics9.InitializationState.UNINITIALISED
import app.common.RecordingExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import logger.android.LoggerProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class CentralAnalyticsManagerImpl(
    analyticsClients: List<ClientApi>,
    context: CoroutineContext
) : CoroutineScope, EventRecorder {

    private val scope = CoroutineScope(context + CoroutineName("CentralAnalyticsManager"))
    private val clients: List<ClientApi> = analyticsClients
    /**
     * A client still in the map is caching its events; once a flush removes it, new events are
     * recorded directly.
     */
    private val clientEvents = analyticsClients.associateWith { emptyList<AnalyticsEvent>() }.toMutableMap()

    init {
        // This must run after scope is set, since launch reads coroutineContext, which delegates
        // to scope.
        clients.forEach { client ->
            launch { collectClientStatus(client) }
        }
    }

    // Waits until the client is initialised, then replays the events cached for it
    private suspend fun collectClientStatus(client: ClientApi) {
        val result = runCatching {
            // Suspends until the status flow emits INITIALISED; if the flow completes first, first
            // throws and the failure branch runs.
            client.clientStatus.first { status ->
                status == INITIALISED
            }
            flushCachedEvents(client)
        }
        result.onSuccess {
            logger.debug { "Cached events for ${client.clientName} recorded" }
            synchronized(clientEvents) { clientEvents.remove(client) }
        }
        // On failure the map entry stays, so events keep being cached for this client.
        result.onFailure { throwable ->
            RecordingExceptionHandler(throwable)
            logger.debug {
                "Cached events recording failed for ${client.clientName} due to ${throwable.message}"
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun init() {
        logger.debug { "CentralAnalyticsManager init called" }
        launch { initClients() }
    }

    private suspend fun initClients() = clients
        .filter { it.clientStatus.value != INITIALISED }
        .forEach { client ->
            launch(Dispatchers.Default) { client.init() }
        }

    private fun flushCachedEvents(client: ClientApi) {
        synchronized(clientEvents) {
            // Replaying under the same lock means a concurrent event is either appended before
            // removal and replayed, or finds no entry and is recorded directly.
            clientEvents.remove(client)?.forEach { client.recordEvent(it) }
        }
    }

    override fun recordEvent(event: AnalyticsEvent) = recordOrCacheEvent(event)

    private fun recordOrCacheEvent(event: AnalyticsEvent) {
        clients.forEach { client -> launch(Dispatchers.Default) {
            when (client.clientStatus.value) {
                INITIALISED -> client.recordEvent(event)
                UNINITIALISED -> {
                    // With [a] cached, event b makes [a, b] and returns true; with no entry it
                    // returns false.
                    val cached = synchronized(clientEvents) {
                        val prevEvents = clientEvents[client]
                        if (prevEvents != null) clientEvents[client] = prevEvents.plus(event)
                        prevEvents != null
                    }
                    // After a flush has removed the entry, the event is recorded directly.
                    if (!cached) client.recordEvent(event)
                }
                // Events for a client whose init failed are dropped, not cached.
                INIT_FAILED -> logger.debug { "$event not recorded as ${client.clientName} init failed" }
            }
        } }
    }

    companion object : LoggerProvider
}
