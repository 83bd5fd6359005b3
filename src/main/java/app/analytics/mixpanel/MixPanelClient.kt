/*
 * Connects the shared analytics client base to a MixPanel SDK wrapper. init checks the enable
 * flag, probes initialisation on the IO dispatcher and publishes the outcome through clientStatus.
 * Login identifies the user and starts one background collection that pushes each emitted
 * user_details map to the SDK, replacing any earlier one. Logout cancels that collection and
 * resets the SDK. Recorded events arrive as MixPanelMappedData, whose super properties are sent
 * before the event name is tracked. Each SDK call is skipped when the wrapper reports MixPanel is
 * disabled.
 */
package app.analytics.mixpanel

import analytics9.AnalyticsClientAbs
import analytics9.InitializationState
import analytics7.Marker
import app.analytics.filter.EventFilter
import properties.PropertiesProvider
import app.dispatchers.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class MixPanelClient(
    private val propertiesProvider: PropertiesProvider,
    filterStrategy: EventFilter,
    dataMapper: MixPanelDataMapper,
    context: CoroutineContext,
    private val mixPanelSDKClient: MixPanelSdkClient,
) : AnalyticsClientAbs(
    propertiesProvider = propertiesProvider,
    filterStrategy = filterStrategy,
    analyticsDataMapper = dataMapper,
    context = context,
) {
    /**
     * Starts UNINITIALISED and only setInitialisedStatus changes it.
     */
    private val status = MutableStateFlow(InitializationState.UNINITIALISED)
    /**
     * Holds the single user-properties collection so a later login or logout can cancel it.
     */
    private var userPropertiesJob: Job? = null
    override val clientName = "MixPanel"
    override val clientStatus: StateFlow<InitializationState>
        get() = status.asStateFlow()

    override suspend fun init(): Boolean {
        val isEnabled = mixPanelSDKClient.isEnabled()
        // Returns false without emitting, so clientStatus keeps its previous value when MixPanel
        // is disabled.
        if (!isEnabled) return false

        val mixPanelInitializationStatus = getMixPanelInitializedStatus().isSuccess
        setInitialisedStatus(mixPanelInitializationStatus)

        return mixPanelInitializationStatus
    }

    /**
     * Exceptions from isInitialised are logged and rethrown, so they leave init as exceptions and
     * are not turned into a failed Result.
     */
    private suspend fun getMixPanelInitializedStatus(): Result<Boolean> {
        val isInitialised = withContext(DispatcherProvider.ioDispatcher) {
            runCatching {
                mixPanelSDKClient.isInitialised()
            }.onFailure {
                logger.error(it, message = { it.message.toString() }, tag = "MixPanelClient")
                throw it
            }
        }
        return isInitialised
    }

    override suspend fun onLogin(userId: String) {
        val mixPanelEnabled = mixPanelSDKClient.isEnabled()
        if (!mixPanelEnabled) return

        // this needs to be done
        // only if mixPanel enabled
        mixPanelSDKClient.identify(userId)

        // Cancelling before relaunching keeps at most one collector alive across repeated logins.
        userPropertiesJob?.cancel()
        userPropertiesJob = launch(DispatcherProvider.ioDispatcher) {
            collectUserProperties()
        }
    }

    private suspend fun collectUserProperties() {
        // Suspends while the stream emits, and each emission replaces the SDK user properties with
        // its user_details entry.
        propertiesProvider.getUserPropertiesStream().collect { userProperties ->
            @Suppress("UNCHECKED_CAST")
            mixPanelSDKClient.setUserProperties(userProperties["user_details"] as Map<String, Any?>)
        }
    }

    private fun setInitialisedStatus(isInitialised: Boolean) {
        if (isInitialised) status.tryEmit(InitializationState.INITIALISED)
        else status.tryEmit(InitializationState.INIT_FAILED)
    }

    override suspend fun onLogout() {
        // Cancelled before the enable check, so the collector stops on logout even when MixPanel
        // is disabled.
        userPropertiesJob?.cancel()
        userPropertiesJob = null
        val mixPanelEnabled = mixPanelSDKClient.isEnabled()
        if (!mixPanelEnabled) return
        mixPanelSDKClient.reset()
    }

    override suspend fun recordEventActual(eventData: Marker) {
        val mixPanelEnabled = mixPanelSDKClient.isEnabled()
        if (!mixPanelEnabled) return

        // The cast relies on the mapper producing MixPanelMappedData, as MixPanelDataMapper does.
        with(eventData as MixPanelMappedData) {
            withContext(DispatcherProvider.ioDispatcher) {
                // should be called before event is tracked
                mixPanelSDKClient.updateSuperProperties(superProperties)

                // Tracking failures are logged, then rethrown to the caller.
                runCatching {
                    mixPanelSDKClient.trackEvent(eventName)
                    logger.info(message = { "MixPanel Tracking Successful for event $eventData " }, tag = "MixPanelClient")
                }.onFailure {
                    logger.error(it, message = {
                        it.message.toString()
                    }, tag = "MixPanelClient")
                    throw it
                }
            }
        }
    }

    /**
     * Supplies the logger used by every method here.
     */
    companion object : LoggerProvider
}
