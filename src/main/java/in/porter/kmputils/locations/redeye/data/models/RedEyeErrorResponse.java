/*
 * Exception that carries an integer status and an error text, and can be read from or written to
 * any kotlinx.serialization format as a two-field structure named status and error. Decoding runs
 * through Serializer.deserialize, which records the fields that arrived in a bit mask and passes
 * it to the mask-taking constructor; that constructor rejects input missing either field. Encoding
 * runs through Serializer.serialize, which opens a structure and hands the field writes to
 * write$Self. getMessage returns the error text, so the decoded value reads naturally when thrown
 * or logged.
 */
package in.porter.kmputils.locations.redeye.data.models;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RedEyeErrorResponse extends Exception {
    /**
     * Entry point for callers that need the serializer; Companion.serializer() returns the shared
     * Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final int status;
    @NotNull
    public final String error;

    /**
     * Bit 0 of seen1 marks status and bit 1 marks error; both are required, so anything other than
     * 3 in those bits throws, e.g. seen1 = 1 (only status arrived) fails and names the missing
     * error field.
     */
    public /* synthetic */ RedEyeErrorResponse(int seen1, int status, String error, SerializationConstructorMarker serializationConstructorMarker) {
        // The superclass gets no message; getMessage below supplies it from the error field
        // instead.
        super();
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.status = status;
        this.error = error;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.error;
    }

    public static final void write$Self(@NotNull RedEyeErrorResponse redEyeErrorResponse, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(redEyeErrorResponse, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Element indices 0 and 1 must match the order in which the descriptor adds status and
        // error; getMessage yields the error field, so the written text is the stored one.
        output.encodeIntElement(serialDesc, 0, redEyeErrorResponse.status);
        output.encodeStringElement(serialDesc, 1, redEyeErrorResponse.getMessage());
    }

    public static final class Serializer implements GeneratedSerializer<RedEyeErrorResponse> {
        @NotNull
        public static final Serializer INSTANCE;
        public static final /* synthetic */ SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 2 must equal the number of addElement calls; both fields are
            // registered as non-optional, which is why the constructor demands mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("in.porter.kmputils.locations.redeye.data.models.RedEyeErrorResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            pluginGeneratedSerialDescriptor.addElement("error", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // GeneratedSerializer
        @NotNull
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public RedEyeErrorResponse deserialize(@NotNull Decoder decoder) {
            int status;
            int seen1;
            String error;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String decodedError = null;
            // A format that promises complete, in-order input is read field by field with no index
            // lookup, so both bits are set directly.
            if (beginStructure.decodeSequentially()) {
                status = beginStructure.decodeIntElement(serialDesc, 0);
                error = beginStructure.decodeStringElement(serialDesc, 1);
                seen1 = 3;
            } else {
                status = 0;
                seen1 = 0;
                boolean readingElements = true;
                while (readingElements) {
                    // -1 signals that the structure is finished; indices 0 and 1 set their mask
                    // bits, and a field seen twice keeps the later value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            status = beginStructure.decodeIntElement(serialDesc, 0);
                            seen1 |= 1;
                        } else if (decodeElementIndex == 1) {
                            decodedError = beginStructure.decodeStringElement(serialDesc, 1);
                            seen1 |= 2;
                        } else {
                            // Any index beyond the two known fields aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        readingElements = false;
                    }
                }
                error = decodedError;
            }
            // endStructure runs before construction so the format can consume the end of the
            // structure; the constructor then checks the mask.
            beginStructure.endStructure(serialDesc);
            return new RedEyeErrorResponse(seen1, status, error, null);
        }

        @Override // SerializationStrategy
        public void serialize(@NotNull Encoder encoder, @NotNull RedEyeErrorResponse redEyeErrorResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(redEyeErrorResponse, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            RedEyeErrorResponse.write$Self(redEyeErrorResponse, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final KSerializer<RedEyeErrorResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
