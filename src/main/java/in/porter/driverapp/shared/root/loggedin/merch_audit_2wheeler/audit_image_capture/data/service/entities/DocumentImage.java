/*
 * Defines a serializable DocumentImage type with a five-constant Status enum and a singleton
 * StatusSerializer for kotlinx.serialization. The serializer's static block builds one enum
 * descriptor whose element names follow the constants' declaration order. serialize writes a
 * status as its ordinal, and deserialize turns the decoded index back into a constant through
 * values(). The declaration order of the constants is therefore the shared rule that keeps
 * encoding and decoding in step.
 */
package in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class DocumentImage {

    static {
        // The companion is constructed when the class initializes but is not stored anywhere.
        new DocumentImageCompanion(null);
    }

    /**
     * The ordinals are the wire indices: pending is 0 and verified is 4. Reordering or inserting
     * constants changes what previously encoded indices decode to, unless the descriptor elements
     * are changed to match.
     */
    @Serializable
    public enum Status {
        pending,
        captured,
        uploaded,
        rejected,
        verified;

        @NotNull
        public static final StatusCompanion Companion = new StatusCompanion(null);

        public static final class StatusCompanion {

            public StatusCompanion() {
            }

            /**
             * The marker argument is ignored, and the call delegates to the no-argument
             * constructor.
             */
            public StatusCompanion(DefaultConstructorMarker defaultConstructorMarker) { this(); }

        }

        /**
         * Bridges Status and kotlinx.serialization encoders and decoders by position in the
         * descriptor rather than by constant name.
         */
        public static final class StatusSerializer implements GeneratedSerializer<Status> {
            /**
             * Assigned once in the static block and shared by every serialize and deserialize
             * call.
             */
            public static final SerialDescriptor descriptor;
            @NotNull
            public static final StatusSerializer INSTANCE;

            static  {
                StatusSerializer statusSerializer = new StatusSerializer();
                INSTANCE = statusSerializer;
                // The declared element count of 5 must equal the number of addElement calls that
                // follow and the number of Status constants.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities.DocumentImage.Status", 5);
                // The false flag marks each element as not optional. The names are added in the
                // same order as the constants so that index i names values()[i].
                pluginGeneratedSerialDescriptor.addElement("pending", false);
                pluginGeneratedSerialDescriptor.addElement("captured", false);
                pluginGeneratedSerialDescriptor.addElement("uploaded", false);
                pluginGeneratedSerialDescriptor.addElement("rejected", false);
                pluginGeneratedSerialDescriptor.addElement("verified", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            @NotNull
            public Status deserialize(@NotNull Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                // decodeEnum returns an element index; for example, index 3 yields rejected. An
                // index outside 0 to 4 would make the array access throw.
                return Status.values()[decoder.decodeEnum(getDescriptor())];
            }

            @Override
            @NotNull
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(@NotNull Encoder encoder, @NotNull Status value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                // Writes the ordinal, so captured is encoded as index 1, and formats that use
                // names look up "captured" at that index in the descriptor.
                encoder.encodeEnum(getDescriptor(), value.ordinal());
            }

            @Override
            @NotNull
            public KSerializer<?>[] typeParametersSerializers() {
                // Delegates to the library default, since Status has no type parameters.
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }

            @Override
            @NotNull
            public KSerializer<?>[] childSerializers() {
                // Empty because an enum value has no child properties to serialize.
                return new KSerializer[0];
            }
        }

    }

    public static final class DocumentImageCompanion {

        public DocumentImageCompanion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public DocumentImageCompanion(DefaultConstructorMarker defaultConstructorMarker) { this(); }

    }
}
