package analytics.kinesis

import app.config4.AnalyticsConfigProvider
import analytics.AnalyticsEvent
import country.CountryRepo

// allows for lazy init
abstract class AnalyticsTracker(
  private val kinesisClient: KinesisClient,
  private val countryRepo: CountryRepo,
  private val configProvider: AnalyticsConfigProvider
) {
  @Suppress("MemberVisibilityCanBePrivate")
  private val sdkEnabled = lazy {
    isCountryAvailable() && configProvider.get().canUseSDK
  }

  // doesn't allow a client to access sdkEnabled, yet checks for it internally. This is to not
  // access sdkEnabled (in turn computing lazy) except for the calls that need it.
  private val isSdkEnabled: Boolean
    get() {
      return isCountryAvailable() && sdkEnabled.value
    }

  private fun initNow() {
    kinesisClient.init()
  }

  private fun isCountryAvailable(): Boolean {
    return try {
      // Only the read matters: any throw means the country isn't set.
      countryRepo.country
      true
    } catch (ex: Throwable) {
      false
    }
  }

  fun isInitialized(): Boolean {
    return kinesisClient.isInitialized()
  }

  /**
   * Checks the country only, not canUseSDK, so the client may init while recording stays off.
   */
  fun maybeInit() {
    if (!isCountryAvailable()) {
      // country isn't available, so we don't even attempt to make a call
      return
    }
    initNow()
  }

  // executes the pending buffered events
  fun pauseSession() {
    submitAllEvents()
  }

  /**
   * Events are silently dropped when the SDK is disabled.
   */
  fun recordEvent(event: AnalyticsEvent,commonAttrs:Map<String, String>) {
    if (isSdkEnabled) {
      val attributes = (event.attributes ?: emptyMap()).toMutableMap()
      // Common attributes go in last, so they win on duplicate keys.
      attributes.putAll(commonAttrs)
      return kinesisClient.recordEvent(event.copy(attributes = attributes.toMap()))
    }
  }

  fun submitAllEvents() {
    kinesisClient.submitAllEvents()
  }
}
