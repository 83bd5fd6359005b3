/*
 * Writes an OutstationOrderConfigV1 to JSON with Jackson as a single object whose fields depend on
 * the subtype. serialize opens and closes the object around writeConfig, which picks a writer by
 * instanceof. serializeWithType ignores its TypeSerializer and delegates to serialize, so no type
 * id is written even when polymorphic typing is enabled.
 */
package com.zenrevan.android.driverapp.ui.outstation_orders.data;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OutstationOrderStatusConfigSerializer extends StdSerializer<OutstationOrderConfigV1> {

  public OutstationOrderStatusConfigSerializer() {
    super(OutstationOrderConfigV1.class);
  }

  @Override
  public void serialize(@NotNull OutstationOrderConfigV1 value, @NotNull JsonGenerator gen, @NotNull SerializerProvider provider) throws IOException {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(gen, "gen");
    Intrinsics.checkNotNullParameter(provider, "provider");
    gen.writeStartObject();
    writeConfig(value, gen);
    gen.writeEndObject();
  }

  @Override
  public void serializeWithType(@NotNull OutstationOrderConfigV1 value, @NotNull JsonGenerator gen, @NotNull SerializerProvider serializers, @NotNull TypeSerializer typeSer) throws IOException {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(gen, "gen");
    Intrinsics.checkNotNullParameter(serializers, "serializers");
    Intrinsics.checkNotNullParameter(typeSer, "typeSer");
    serialize(value, gen, serializers);
  }

  public final void writeConfig(OutstationOrderConfigV1 config, JsonGenerator gen) throws IOException {
    // A subtype that matches neither branch, or a null config, writes no fields, which leaves an
    // empty object {}.
    if (config instanceof OutstationOrderConfigV1.Enabled) {
      writeEnabledConfig(gen, (OutstationOrderConfigV1.Enabled) config);
    } else if (config instanceof OutstationOrderConfigV1.Disabled) {
      writeDisabledConfig(gen, (OutstationOrderConfigV1.Disabled) config);
    }
  }

  public final void writeEnabledConfig(JsonGenerator gen, OutstationOrderConfigV1.Enabled config) throws IOException {
    // For example, an Enabled config with enabled true and serving false yields
    // {"enabled":true,"is_serving_outstation":false}.
    gen.writeBooleanField("enabled", config.getEnabled());
    gen.writeBooleanField("is_serving_outstation", config.isServingOutstation());
  }

  public final void writeDisabledConfig(JsonGenerator gen, OutstationOrderConfigV1.Disabled config) throws IOException {
    gen.writeBooleanField("enabled", config.getEnabled());
    // Writing an explicit null keeps the key present, so output for both subtypes carries the same
    // two keys; a Disabled config yields {"enabled":<getEnabled()>,"is_serving_outstation":null}.
    gen.writeNullField("is_serving_outstation");
  }
}
