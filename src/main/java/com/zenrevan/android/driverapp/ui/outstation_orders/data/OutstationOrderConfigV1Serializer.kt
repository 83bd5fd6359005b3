/*
 * Jackson serializer that writes an OutstationOrderConfigV1 as one flat object with an enabled
 * boolean and an is_serving_outstation field, the fields that OutstationOrderConfigV1's
 * annotations read back. serialize opens and closes the object, and writeConfig dispatches on the
 * subtype to fill in its fields.
 */
package com.zenrevan.android.driverapp.ui.outstation_orders.data

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer

class OutstationOrderConfigV1Serializer : StdSerializer<OutstationOrderConfigV1>(OutstationOrderConfigV1::class.java) {

  override fun serialize(
    value: OutstationOrderConfigV1,
    gen: JsonGenerator,
    provider: SerializerProvider
  ) {
    gen.run {
      writeStartObject()
      writeConfig(value)
      writeEndObject()
    }
  }

  override fun serializeWithType(
    value: OutstationOrderConfigV1,
    gen: JsonGenerator,
    serializers: SerializerProvider,
    typeSer: TypeSerializer
  ) {
    // Delegating to serialize means typeSer writes no type wrapper. The enabled field written by
    // the subtype writers acts as the type id instead.
    serialize(value, gen, serializers)
  }

  private fun JsonGenerator.writeConfig(value: OutstationOrderConfigV1) {
    when (value) {
      is OutstationOrderConfigV1.Enabled -> writeEnabledConfig(value)
      is OutstationOrderConfigV1.Disabled -> writeDisabledConfig(value)
    }
  }

  private fun JsonGenerator.writeEnabledConfig(config: OutstationOrderConfigV1.Enabled) {
    writeBooleanField("enabled", config.enabled)
    writeBooleanField("is_serving_outstation", config.isServingOutstation)
  }

  private fun JsonGenerator.writeDisabledConfig(config: OutstationOrderConfigV1.Disabled) {
    writeBooleanField("enabled", config.enabled)
    // Disabled carries no serving flag, so the field is written as an explicit null, giving
    // {"enabled":false,"is_serving_outstation":null}.
    writeNullField("is_serving_outstation")
  }
}
