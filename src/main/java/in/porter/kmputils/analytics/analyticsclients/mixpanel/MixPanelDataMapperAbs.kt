/*
 * Turns an event into Mixpanel mapped data: the event's name plus the super properties merged with
 * the event's own attributes.
 */
package `in`.porter.kmputils.analytics.analyticsclients.mixpanel

import app.analytics.mixpanel.MixPanelDataMapper
import analyticsdata.MappedData
import analyticsevent.EventData

abstract class MixPanelDataMapperAbs : MixPanelDataMapper {

  /**
   * Subclasses supply the base properties; it is called on every provideMappedData call, not
   * cached here.
   */
  abstract suspend fun getSuperProperties(): Map<String, Any?>

  override suspend fun provideMappedData(
    eventData: EventData,
    retryCount: Int,
    maxRetryCount: Int
  ): MappedData? {
    // Null attributes fall back to an empty map, so super properties {a=1,b=2} with attributes
    // {b=3} give {a=1,b=3}; the result is never null.
    val eventName = eventData.eventIdentifiers.eventName
    // Event attributes take precedence over super properties with the same key
    val properties = getSuperProperties() + (eventData.attributes ?: emptyMap())
    return MappedData(
      eventName = eventName,
      eventProperties = properties
    )
  }
}
