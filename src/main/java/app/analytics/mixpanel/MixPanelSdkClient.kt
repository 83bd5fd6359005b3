/*
 * Wraps the MixPanel SDK calls MixPanelClient uses, and only isInitialised is a suspending call.
 */
package app.analytics.mixpanel

interface MixPanelSdkClient {
    fun identify(userId: String)
    fun updateSuperProperties(superProperties: Map<String, Any?>)

    suspend fun isInitialised(): Boolean

    fun isEnabled(): Boolean

    fun trackEvent(name: String)

    fun setUserProperties(properties: Map<String, Any?>)

    fun reset()
}
