/*
 * Holds geofence settings read from remote configuration: an expiry in minutes, a radius in meters
 * and a minimum dwell time in minutes, with defaults of 60, 100.0 and 2. A kotlinx.serialization
 * serializer decodes the fields in any order and records which ones arrived in a bit mask. The
 * mask-taking constructor then fills in defaults for the rest, so an empty object yields all three
 * defaults. When encoding, a field equal to its default is written only if the format asks for
 * defaults. Getters convert the minute values to milliseconds, and equals, hashCode and toString
 * cover all three fields.
 */
package in.porter.kmputils.locations.redeye.config;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable value; the three public final fields are set once in a constructor and never change
 * afterwards.
 */
@Serializable
public final class GeofenceRemoteConfig {

    /**
     * Gives access to serializer(), which returns the shared $serializer instance.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Expiry in minutes; getGeofenceExpiryDurationMillis converts it to milliseconds.
     */
    public final long geofenceExpiryDurationMinutes;
    public final float geofenceRadiusInMeters;
    public final int geofenceMinTimeForDwellMinutes;

    // Used by the generated serializer; bits of seenMask mark which fields were present.
    public GeofenceRemoteConfig(int seenMask, long geofenceExpiryDurationMinutes, float geofenceRadiusInMeters,
                                int geofenceMinTimeForDwellMinutes, SerializationConstructorMarker marker) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Bit 1 marks expiry, bit 2 radius and bit 4 dwell. For example, input with only a radius
        // of 50 gives seenMask 2, so the result is expiry 60, radius 50.0 and dwell 2.
        this.geofenceExpiryDurationMinutes = (seenMask & 1) == 0 ? 60L : geofenceExpiryDurationMinutes;
        if ((seenMask & 2) == 0) {
            this.geofenceRadiusInMeters = 100.0F;
        } else {
            this.geofenceRadiusInMeters = geofenceRadiusInMeters;
        }
        if ((seenMask & 4) == 0) {
            this.geofenceMinTimeForDwellMinutes = 2;
        } else {
            this.geofenceMinTimeForDwellMinutes = geofenceMinTimeForDwellMinutes;
        }
    }

    /**
     * Plain constructor that stores the three values as given, with no range checks, so zero or
     * negative values are kept unchanged.
     */
    public GeofenceRemoteConfig(long geofenceExpiryDurationMinutes, float geofenceRadiusInMeters,
                                int geofenceMinTimeForDwellMinutes) {
        this.geofenceExpiryDurationMinutes = geofenceExpiryDurationMinutes;
        this.geofenceRadiusInMeters = geofenceRadiusInMeters;
        this.geofenceMinTimeForDwellMinutes = geofenceMinTimeForDwellMinutes;
    }

    // Fills in the defaults for every parameter whose bit is set in defaultsMask.
    public GeofenceRemoteConfig(long geofenceExpiryDurationMinutes, float geofenceRadiusInMeters,
                                int geofenceMinTimeForDwellMinutes, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: defaultsMask 5 (bits 1 and 4) with arguments (0, 30.0, 0) yields expiry 60,
        // radius 30.0 and dwell 2.
        this((defaultsMask & 1) != 0 ? 60L : geofenceExpiryDurationMinutes,
                (defaultsMask & 2) != 0 ? 100.0F : geofenceRadiusInMeters,
                (defaultsMask & 4) != 0 ? 2 : geofenceMinTimeForDwellMinutes);
    }

    public GeofenceRemoteConfig() {
        // Mask 7 sets all three bits, so the zero arguments are discarded and the result is (60,
        // 100.0, 2).
        this(0L, 0.0F, 0, 7, null);
    }

    /**
     * Writes each field only when it differs from its default or the encoder's
     * shouldEncodeElementDefault asks for defaults. Element indexes 0, 1 and 2 follow the
     * descriptor order and must stay in step with deserialize.
     */
    public static final void write$Self(@NotNull GeofenceRemoteConfig self, @NotNull CompositeEncoder output,
                                        @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.geofenceExpiryDurationMinutes != 60L) {
            output.encodeLongElement(serialDesc, 0, self.geofenceExpiryDurationMinutes);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1)
                || !Intrinsics.areEqual((Object) Float.valueOf(self.geofenceRadiusInMeters), (Object) Float.valueOf(100.0F))) {
            output.encodeFloatElement(serialDesc, 1, self.geofenceRadiusInMeters);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.geofenceMinTimeForDwellMinutes != 2) {
            output.encodeIntElement(serialDesc, 2, self.geofenceMinTimeForDwellMinutes);
        }
    }

    public final long getGeofenceExpiryDurationMillis() {
        // Uses long arithmetic because the field is long; 60 minutes gives 3,600,000 ms.
        return geofenceExpiryDurationMinutes * 60 * 1_000;
    }

    public final int getGeofenceMinTimeForDwellMillis() {
        // Uses int arithmetic: 2 minutes gives 120,000 ms, while values above 35,791 minutes
        // exceed the int range and wrap.
        return geofenceMinTimeForDwellMinutes * 60 * 1_000;
    }

    public final float getGeofenceRadiusInMeters() {
        return geofenceRadiusInMeters;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeofenceRemoteConfig)) {
            return false;
        }
        GeofenceRemoteConfig config = (GeofenceRemoteConfig) other;
        if (geofenceExpiryDurationMinutes != config.geofenceExpiryDurationMinutes) {
            return false;
        }
        // Boxed comparison treats two NaN radii as equal, which matches the floatToIntBits hashing
        // in hashCode.
        if (!Intrinsics.areEqual((Object) Float.valueOf(geofenceRadiusInMeters), (Object) Float.valueOf(config.geofenceRadiusInMeters))) {
            return false;
        }
        return geofenceMinTimeForDwellMinutes == config.geofenceMinTimeForDwellMinutes;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual 31 multiplier; the radius is hashed through
        // floatToIntBits to agree with the boxed-Float check in equals.
        return (Long.hashCode(geofenceExpiryDurationMinutes) * 31 + Float.floatToIntBits(geofenceRadiusInMeters)) * 31
                + geofenceMinTimeForDwellMinutes;
    }

    @Override
    @NotNull
    public String toString() {
        return "GeofenceRemoteConfig(geofenceExpiryDurationMinutes=" + geofenceExpiryDurationMinutes
                + ", geofenceRadiusInMeters=" + geofenceRadiusInMeters
                + ", geofenceMinTimeForDwellMinutes=" + geofenceMinTimeForDwellMinutes + ")";
    }

    /**
     * Entry point for the serializer; the DefaultConstructorMarker overload only delegates to the
     * no-argument constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final KSerializer<GeofenceRemoteConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Generated serializer shared through INSTANCE; it maps expiry, radius and dwell to element
     * indexes 0, 1 and 2.
     */
    public static final class $serializer implements GeneratedSerializer<GeofenceRemoteConfig> {
        @NotNull
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name with 3 elements, and each
            // addElement passes true to mark its element optional, so decoding never demands any
            // of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "in.porter.kmputils.locations.redeye.config.GeofenceRemoteConfig", INSTANCE, 3);
            generatedDescriptor.addElement("geofenceExpiryDurationMinutes", true);
            generatedDescriptor.addElement("geofenceRadiusInMeters", true);
            generatedDescriptor.addElement("geofenceMinTimeForDwellMinutes", true);
            descriptor = generatedDescriptor;
        }

        @Override
        @NotNull
        public KSerializer[] childSerializers() {
            // Order must match the element indexes: long for expiry, float for radius and int for
            // dwell.
            return new KSerializer[]{LongSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        @NotNull
        public GeofenceRemoteConfig deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            float radius;
            int minTimeForDwell;
            long expiryDuration;
            int seenMask;
            // When the format reports sequential decoding, all three elements are read in index
            // order and marked present with mask 7.
            if (composite.decodeSequentially()) {
                expiryDuration = composite.decodeLongElement(descriptor, 0);
                radius = composite.decodeFloatElement(descriptor, 1);
                minTimeForDwell = composite.decodeIntElement(descriptor, 2);
                seenMask = 7;
            } else {
                // Placeholders for absent fields; the constructor replaces them with defaults
                // because their bits stay clear.
                radius = 0.0F;
                expiryDuration = 0L;
                minTimeForDwell = 0;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the next element's index, or -1 (DECODE_DONE) at
                    // the end. A repeated key overwrites the earlier value, and any other index
                    // throws UnknownFieldException.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            expiryDuration = composite.decodeLongElement(descriptor, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            radius = composite.decodeFloatElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            minTimeForDwell = composite.decodeIntElement(descriptor, 2);
                            seenMask |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure before the object is built from the
            // gathered values and mask.
            composite.endStructure(descriptor);
            return new GeofenceRemoteConfig(seenMask, expiryDuration, radius, minTimeForDwell, null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull GeofenceRemoteConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Field writing and default skipping happen in write$Self; this method only opens and
            // closes the structure around it.
            GeofenceRemoteConfig.write$Self(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the library's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        @NotNull
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
