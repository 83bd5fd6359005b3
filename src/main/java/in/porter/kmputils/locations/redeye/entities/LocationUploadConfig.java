/*
 * Holds the MQTT topic to which location updates are published and converts it to and from
 * kotlinx.serialization formats under the key mqtt_topic. The topic is optional on both sides:
 * when it is absent on input, the mask-taking constructor substitutes driver/location-updates, and
 * on output write$Self drops it when it equals that default unless the format asks for defaults.
 * The default-argument constructors use the same string, so an empty config and a decoded empty
 * object compare equal. equals, hashCode and toString all depend only on the topic.
 */
package in.porter.kmputils.locations.redeye.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Config to send location updates to server.
 * @param mqttTopic MQTT Topic to send all the location updates.
 */
@Serializable
public final class LocationUploadConfig {
    @NotNull
    public final String mqttTopic;

    static {
        new Companion(null);
    }

    /**
     * Bit 0 of seen1 marks that mqtt_topic was read; no element is required, so the zero-mask test
     * never throws and a clear bit only selects the default, e.g. decoding an empty object gives
     * seen1 = 0 and topic driver/location-updates.
     */
    public /* synthetic */ LocationUploadConfig(int seen1, String mqttTopic, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, Serializer.INSTANCE.getDescriptor());
        }
        if ((seen1 & 1) == 0) {
            this.mqttTopic = "driver/location-updates";
        } else {
            this.mqttTopic = mqttTopic;
        }
    }

    public static final void write$Self(@NotNull LocationUploadConfig locationUploadConfig, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(locationUploadConfig, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean shouldEncode = true;
        // The topic is skipped only when the format does not want default values and the topic
        // equals the default; any other topic is always written.
        if (!output.shouldEncodeElementDefault(serialDesc, 0) && Intrinsics.areEqual(locationUploadConfig.mqttTopic, "driver/location-updates")) {
            shouldEncode = false;
        }
        if (shouldEncode) {
            output.encodeStringElement(serialDesc, 0, locationUploadConfig.mqttTopic);
        }
    }

    @NotNull
    public final String getMqttTopic() {
        return this.mqttTopic;
    }

    public LocationUploadConfig(@NotNull String mqttTopic) {
        Intrinsics.checkNotNullParameter(mqttTopic, "mqttTopic");
        this.mqttTopic = mqttTopic;
    }

    /**
     * Bit 0 of mask means the caller omitted the topic, so the default is used and the passed
     * value, possibly null, is ignored.
     */
    public /* synthetic */ LocationUploadConfig(String mqttTopic, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "driver/location-updates" : mqttTopic);
    }

    /**
     * Passes mask 1, so the topic becomes driver/location-updates.
     */
    public LocationUploadConfig() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationUploadConfig)) {
            return false;
        }
        // Two configs are equal exactly when their topic strings are equal, which matches hashCode
        // below.
        return Intrinsics.areEqual(this.mqttTopic, ((LocationUploadConfig) obj).mqttTopic);
    }

    @Override
    public int hashCode() {
        return this.mqttTopic.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LocationUploadConfig(mqttTopic=" + this.mqttTopic + ')';
    }

    public static final class Serializer implements GeneratedSerializer<LocationUploadConfig> {
        @NotNull
        public static final Serializer INSTANCE;
        public static final /* synthetic */ SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("in.porter.kmputils.locations.redeye.entities.LocationUploadConfig", serializer, 1);
            // Marked optional, so decoders accept input without mqtt_topic and leave its mask bit
            // clear.
            pluginGeneratedSerialDescriptor.addElement("mqtt_topic", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        @NotNull
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // KSerializer
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // DeserializationStrategy
        @NotNull
        public LocationUploadConfig deserialize(@NotNull Decoder decoder) {
            int seen1;
            String mqttTopic;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // In sequential mode the single element is taken as present and read at index 0.
            if (beginStructure.decodeSequentially()) {
                mqttTopic = beginStructure.decodeStringElement(serialDesc, 0);
                seen1 = 1;
            } else {
                // Starting from null with a clear mask lets a missing topic fall through to the
                // default in the constructor rather than reaching the field as null.
                mqttTopic = null;
                seen1 = 0;
                boolean readingElements = true;
                while (readingElements) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    // -1 means there are no more elements; a repeated mqtt_topic overwrites the
                    // earlier value.
                    if (decodeElementIndex == -1) {
                        readingElements = false;
                    } else if (decodeElementIndex == 0) {
                        mqttTopic = beginStructure.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    } else {
                        // Only index 0 exists, so any other index aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            beginStructure.endStructure(serialDesc);
            return new LocationUploadConfig(seen1, mqttTopic, null);
        }

        @Override // SerializationStrategy
        public void serialize(@NotNull Encoder encoder, @NotNull LocationUploadConfig locationUploadConfig) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(locationUploadConfig, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Field writes go through write$Self so the rule for leaving out the default lives in
            // one place.
            LocationUploadConfig.write$Self(locationUploadConfig, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
