/*
 * Adapts the Mixpanel Android SDK to the MixPanelSdkClient interface, building one SDK instance
 * lazily from the context and token of the provider's client config. Identify, super and user
 * properties, events and reset all go straight to that instance, so whichever runs first creates
 * it. isInitialised forces the creation on the IO dispatcher and logs any failure before
 * rethrowing it.
 */
package app.analytics.mixpanel

import analytics7.ConfigProvider2 as ConfigProvider
import app.dispatchers.ioDispatcher
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.withContext
import logger.android.logger

class MixPanelSDKClientImpl(
    private val config: ConfigProvider
) : MixPanelSdkClient {

    private fun getClientConfig() : MixPanelClientConfig{
        // Casts on every call, so a provider that returns any other config type throws
        // ClassCastException here.
        return config.provideClientConfig() as MixPanelClientConfig
    }

    /**
     * Kotlin's default lazy is synchronized, and if createClient throws, the value stays unset and
     * the next access tries again.
     */
    private val clientLazy = lazy {
        createClient()
    }

    private fun createClient() = MixpanelAPI.getInstance(getClientConfig().context, getClientConfig().token, false)

    private val client : MixpanelAPI get() = clientLazy.value

    /**
     * Runs at construction, before the lazy SDK instance has been created.
     */
    init {
        // append log -> MixPanel SDK Initialized
        logger().info { getInitializedMessage() }
    }


    //<editor-fold desc="*******************************public method **************************">


    override fun isEnabled(): Boolean {
        return getClientConfig().mixPanelEnableStatus.enabled
    }

    override fun identify(userId: String) {
        client.identify(userId, true)
    }

    override fun updateSuperProperties(superProperties: Map<String, Any?>) {
        val superPropertiesJson = superProperties.toJson()
        // The lambda ignores the current super properties it receives and returns the JSON
        // converted once above.
        client.updateSuperProperties {
            superPropertiesJson
        }
    }

    override fun reset() {
        client.reset()
    }

    override suspend fun isInitialised(): Boolean {
        return getMixPanelInitializedStatus().isSuccess
    }

    override fun trackEvent(name: String) {
        client.track(name)
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        client.people.setMap(properties)
    }





    private suspend fun getMixPanelInitializedStatus() = withContext(ioDispatcher) {
        runCatching { client }.onFailure {
            // append log -> Error in MixPanel SDK initialization
            logger().error(it) { errorMessage(it) }
            throw it
        }
    }

    //<editor-fold desc="private messages">
    private fun getInitializedMessage(): String {
        return "Mixpanel initialized successfully"
    }

    private fun errorMessage(it: Throwable): String {
        return it.message.toString()
    }
    //</editor-fold>

}
