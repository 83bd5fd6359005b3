/*
 * Holds remote settings that gate MQTT location upload; only the flag for disabling HTTP upload in
 * the test group is readable outside the class.
 */
package `in`.porter.driverapp.shared.locations.commons.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer reads each field from the snake_case key in its SerialName, and an
 * absent key takes the constructor default.
 */
@Serializable
data class MqttLocationRemoteConfig(
  @SerialName("mqtt_location_rollout_percent")
  private val mqttLocationRolloutPercentage: Int = 0,
  @SerialName("mqtt_location_enabled_numbers")
  private val mqttLocationEnabledNumbers: List<String> = emptyList(),
  @SerialName("mqtt_location_minimum_app_version")
  private val mqttLocationMinimumAppVersion: Int = 315, // defaults to 315
  @SerialName("mqtt_location_geo_region_ids")
  private val mqttLocationGeoRegionIds: List<Int> = emptyList(),
  @SerialName("disable_http_location_upload_for_test_group")
  val disableHttpLocationUploadForTestGroup: Boolean = false,
)
