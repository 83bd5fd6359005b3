package onboarding.analytics

import app.elridor.instructions.EvmeLio

/**
 * Records what the driver does on the onboarding screens: screens shown, taps (with optional extra
 * properties), document taps, data points and Kinesis events.
 */
interface OnboardingAnalytics {

    fun recordScreenVisible(screenName: String)

    fun recordTap(componentName: String, screenName: String, extraProps: Map<String, Any> = emptyMap())

    fun recordDocumentTap(tapSource: String, evmeLio: EvmeLio)

    fun recordData(name: String, value: String, screenName: String)

    fun recordKinesisEvent(eventName: String, payload: Map<String, Any>?, screenName: String)
}
