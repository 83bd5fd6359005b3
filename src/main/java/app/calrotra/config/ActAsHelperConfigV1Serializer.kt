/*
 * Jackson serializer that writes a V1 config as one flat JSON object with an "enabled" field and
 * an "act_as_helper" field. serialize opens the object, writeConfig picks the field writer by
 * subtype, and serialize then closes it. serializeWithType reuses the same output, so no type id
 * is added.
 */
package app.calrotra.config

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.zenrevan.android.driverapp.ui.helper_support.domain.ActAsHelperConfigV1

internal class ActAsHelperConfigV1Serializer :
    StdSerializer<ActAsHelperConfigV1>(ActAsHelperConfigV1::class.java) {
    /**
     * The when is exhaustive over the two subtypes, so a new V1 subtype would need its own branch
     * here.
     */
    private fun writeConfig(config: ActAsHelperConfigV1, generator: JsonGenerator) = when (config) {
        is ActAsHelperConfigV1.Enabled -> writeEnabledConfig(generator, config)
        is ActAsHelperConfigV1.DisabledConfig -> writeNullConfig(generator, config)
    }

    private fun writeEnabledConfig(
        generator: JsonGenerator,
        config: ActAsHelperConfigV1.Enabled
    ) {
        generator.writeBooleanField("enabled", config.enabled)
        generator.writeBooleanField("act_as_helper", config.actingAsHelper)
    }

    /**
     * act_as_helper is written as an explicit JSON null rather than left out, so the key is
     * present for both subtypes.
     */
    private fun writeNullConfig(generator: JsonGenerator, config: ActAsHelperConfigV1.DisabledConfig) {
        generator.writeBooleanField("enabled", config.enabled)
        generator.writeNullField("act_as_helper")
    }

    override fun serialize(
        value: ActAsHelperConfigV1,
        gen: JsonGenerator,
        provider: SerializerProvider
    ) {
        gen.writeStartObject()
        writeConfig(value, gen)
        gen.writeEndObject()
    }

    /**
     * Delegating skips Jackson's type prefix and suffix, so polymorphic output looks identical to
     * plain output.
     */
    override fun serializeWithType(
        value: ActAsHelperConfigV1,
        gen: JsonGenerator,
        serializers: SerializerProvider,
        typeSer: TypeSerializer
    ) {
        serialize(value, gen, serializers)
    }
}
