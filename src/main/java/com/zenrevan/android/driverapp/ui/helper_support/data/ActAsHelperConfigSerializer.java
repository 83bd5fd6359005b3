/*
 * Writes ActAsHelperConfigV1 as a JSON object through Jackson. serialize opens the object, and
 * writeConfig picks the field writer by subtype before the object is closed. Enabled writes both
 * flags as booleans, for example {"enabled":true,"act_as_helper":false}. DisabledConfig writes
 * enabled and an explicit null act_as_helper. serializeWithType delegates to serialize, so no type
 * id ever appears in the output.
 */
package com.zenrevan.android.driverapp.ui.helper_support.data;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.zenrevan.android.driverapp.ui.helper_support.domain.ActAsHelperConfigV1;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Serializes [ActAsHelperConfigV1] to json
 * uses jackson
 */
public final class ActAsHelperConfigSerializer extends StdSerializer<ActAsHelperConfigV1> {

    public ActAsHelperConfigSerializer() {
        // Registers ActAsHelperConfigV1 as the handled type with StdSerializer.
        super(ActAsHelperConfigV1.class);
    }

    @Override
    public void serialize(@NotNull ActAsHelperConfigV1 value, @NotNull JsonGenerator gen, @NotNull SerializerProvider provider) throws IOException {
        gen.writeStartObject();
        writeConfig(value, gen);
        gen.writeEndObject();
    }

    @Override
    public void serializeWithType(@NotNull ActAsHelperConfigV1 value, @NotNull JsonGenerator gen, @NotNull SerializerProvider serializers, @NotNull TypeSerializer typeSer) throws IOException {
        // typeSer is not used, so polymorphic serialization produces the same plain object as
        // serialize.
        serialize(value, gen, serializers);
    }

    public final void writeConfig(ActAsHelperConfigV1 config, JsonGenerator generator) throws IOException {
        // A value matching neither subtype writes no fields, producing an empty object {}.
        if (config instanceof ActAsHelperConfigV1.Enabled) {
            writeEnabledConfig(generator, (ActAsHelperConfigV1.Enabled) config);
        } else if (config instanceof ActAsHelperConfigV1.DisabledConfig) {
            writeDisabledConfig(generator, (ActAsHelperConfigV1.DisabledConfig) config);
        }
    }

    /**
     * act_as_helper is written even when disabled, so readers always find both keys.
     */
    public final void writeDisabledConfig(JsonGenerator generator, ActAsHelperConfigV1.DisabledConfig config) throws IOException {
        generator.writeBooleanField("enabled", config.getEnabled());
        generator.writeNullField("act_as_helper"); // null out act_as_helper
    }

    public final void writeEnabledConfig(JsonGenerator generator, ActAsHelperConfigV1.Enabled config) throws IOException {
        generator.writeBooleanField("enabled", config.getEnabled());
        generator.writeBooleanField("act_as_helper", config.getActingAsHelper());
    }

}
