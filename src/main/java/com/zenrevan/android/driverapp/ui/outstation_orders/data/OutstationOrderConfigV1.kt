/*
 * Older outstation config that Jackson decodes polymorphically. The value of the enabled property
 * is matched against the type names "true" and "false". "true" selects Enabled, which also reads
 * is_serving_outstation, and "false" selects the Disabled singleton.
 */
package com.zenrevan.android.driverapp.ui.outstation_orders.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "enabled")
@JsonSubTypes(
  JsonSubTypes.Type(name = "true", value = OutstationOrderConfigV1.Enabled::class),
  JsonSubTypes.Type(name = "false", value = OutstationOrderConfigV1.Disabled::class)
)
/**
 * Each subtype passes a fixed value to the enabled constructor argument, so enabled always agrees
 * with the subtype.
 */
sealed class OutstationOrderConfigV1(open val enabled: Boolean) {

  companion object {}

  @JsonTypeName("true")
  data class Enabled @JsonCreator constructor(
    @JsonProperty("is_serving_outstation") val isServingOutstation: Boolean
  ) : OutstationOrderConfigV1(true)

  @JsonTypeName("false")
  object Disabled : OutstationOrderConfigV1(false)
}
