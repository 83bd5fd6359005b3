/*
 * Forwards analytics events to a concrete client and turns user-property updates into login and
 * logout callbacks. Subclasses supply onLogin, onLogout and recordEventActual. recordEvent
 * launches a coroutine that filters the event, numbers it, maps it and passes it to
 * recordEventActual. Collectors started at construction feed a login StateFlow and reset per-name
 * counts when a session changes.
 */
package analytics9

import analytics.events.AnalyticsEvent
import analytics7.EventDataMapper
import analytics7.Marker
import app.analytics.filter.EventFilter
import properties.PropertiesProvider
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

abstract class AnalyticsClientAbs(
    private val propertiesProvider: PropertiesProvider,
    private val filterStrategy: EventFilter,
    private val analyticsDataMapper: EventDataMapper,
    context: CoroutineContext
) : ClientApi, CoroutineScope {

    override val coroutineContext = CoroutineScope(context + Dispatchers.Default + CoroutineName("AnalyticsClient")).coroutineContext

    companion object : LoggerProvider

    @Volatile
    private var eventCount = 0

    /**
     * Starts as (null, false), which handleUserState ignores; equal pairs emitted again are
     * conflated by StateFlow, so callbacks fire only on change.
     */
    private val loginState = MutableStateFlow<Pair<String?, Boolean>>(null to false)
    /**
     * Holds the next count per event name, guarded by its own lock.
     */
    private val sentEventCounts = mutableMapOf<String, Int>()

    /**
     * All three collectors run on Dispatchers.Default as soon as the constructor runs.
     */
    init {
        launch { collectUserId() }
        launch { collectSessionChange() }
        launch { collectUserState() }
    }

    //todo separate event counter assigner ?
    /**
     * Returns event count for particular name
     * @param name
     */
    private fun incrementEventCount(name: String): Int {
        // The first call for a name stores 2 and returns 1, and the next stores 3 and returns 2,
        // so results run 1, 2, 3.
        return synchronized(sentEventCounts) {
            var eventCount = sentEventCounts[name]
            if (eventCount == null) {
                eventCount = 1
                sentEventCounts[name] = eventCount
            }
            eventCount++
            sentEventCounts[name] = eventCount
            eventCount - 1
        }
    }

    private suspend fun collectSessionChange() {
        propertiesProvider.userPropertiesStream
            .filter { it.contains("session_id") }
            .collect {
                // Any update carrying session_id restarts every per-name count at 1.
                synchronized(sentEventCounts) { sentEventCounts.clear() }
            }
    }

    private suspend fun collectUserId() {
        propertiesProvider.userPropertiesStream
            .filter { it.contains("user_id") && it.contains("is_user_logged_in") }
            .collect {
                val userId = it["user_id"] as? String
                val isUserLoggedIn = it["is_user_logged_in"] as Boolean
                loginState.tryEmit(userId to isUserLoggedIn)
            }
    }

    private suspend fun collectUserState() {
        loginState.collect { handleUserState(it.first, it.second) }
    }

    /**
     * A non-null id means login; a null id with the flag true means logout; null with false does
     * nothing.
     */
    private suspend fun handleUserState(userId: String?, isUserLoggedIn: Boolean) {
        if (userId != null) {
            logger.debug(message = { "calling onLogin from clientABS" }, tag = "AnalyticsClientAbs")
            onLogin(userId)
        } else if (isUserLoggedIn) {
            logger.debug(message = { "calling logout from client abs" }, tag = "AnalyticsClientAbs")
            onLogout()
        }
    }

    abstract suspend fun onLogin(userId: String)

    abstract suspend fun onLogout()

    @Throws(Exception::class)
    abstract suspend fun recordEventActual(eventData: Marker)

    private suspend fun sendEventToClient(event: AnalyticsEvent) {
        val filteredEvent = filterStrategy.filterEvent(event)
        if (filteredEvent == null) {
            logger.debug(
                message = { "$event did not get filtered for ${this@AnalyticsClientAbs.clientName}" },
                tag = "AnalyticsClientAbs"
            )
            return
        }
        // Only events that pass the filter consume a count.
        val clientEventCount = incrementEventCount(filteredEvent.eventIdentifiers.eventName)
        // The total is shared across names and is never reset by session changes.
        val totalEventCount = synchronized(this) { ++eventCount }
        val eventData = analyticsDataMapper.provideMappedData(filteredEvent, clientEventCount, totalEventCount)
        // A null mapping drops the event silently.
        recordEventActual(eventData ?: return)
    }

    override fun recordEvent(event: AnalyticsEvent) {
        // Each event gets its own coroutine, so events may reach the client out of order.
        launch(Dispatchers.Default) {
            sendEventToClient(event)
        }
    }
}
