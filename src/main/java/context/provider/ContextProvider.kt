package context.provider

import sdkcontext.DatadogContext

/**
 * Exposes the current Core Datadog Context and Feature Contexts.
 */
internal interface ContextProvider {

    /** @returns the current [DatadogContext] */
    fun getContext(): DatadogContext

    /**
     * @param feature the feature name
     * @returns the feature context of the specified [feature] registered to the SDK
     */
    fun getFeatureContext(feature: String): Map<String, Any?>
}
