package app.kafka.di

import app.events.config.AnalyticsDataMapper
import properties.PropertiesProvider
import analytics7.EventJsonBuilder
import javax.inject.Provider
import time.DateTimeUtility

internal class KafkaDataMapper(
  dateTimeUtility: Provider<DateTimeUtility>,
  eventJsonBuilder: EventJsonBuilder,
  private val propertiesProvider: PropertiesProvider,
) : AnalyticsDataMapper(dateTimeUtility, eventJsonBuilder) {
  /**
   * When a key appears in both maps, the session value wins because the right-hand map overrides
   * in Map.plus.
   */
  override suspend fun getCommonAttrs(): Map<String, Any> =
    propertiesProvider.userProperties + propertiesProvider.sessionProperties

  /**
   * Hardcoded key mapping for event attributes. Keys found in the data are replaced by the
   * mapped keys; other keys are kept as they are.
   */
  private val attributeKeyMap =
    mapOf(
      "geo_region_id" to "guide_id",
      "hint_name" to "slide_id",
      "total_loop_count" to "period_str",
      "order_type" to "slide_rank",
      "notification_type" to "check",
    )

  /**
   * Keys not in the map pass through. If two keys end up equal, for example "geo_region_id" and an
   * existing "guide_id", mapKeys keeps the later entry's value.
   */
  override fun remapAttributes(attributes: Map<String, Any>): Map<String, Any> {
    return attributes.mapKeys { attributeKeyMap[it.key] ?: it.key }
  }
}
