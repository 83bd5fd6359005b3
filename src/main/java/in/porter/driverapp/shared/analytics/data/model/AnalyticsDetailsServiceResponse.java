/*
 * Holds an optional string-to-string map read from or written to the serialized key
 * driver_details, together with its kotlinx.serialization support. Decoding goes through
 * Serializer.deserialize. It records in a bit mask whether the key was present and hands that mask
 * to the marker constructor, so an absent key becomes an empty map while an explicit null stays
 * null. Encoding goes through Serializer.serialize, which opens a structure and leaves the field
 * writing to write$Self. The static descriptor, childSerializers and both the read and write paths
 * all treat the map as element index 0.
 */
package in.porter.driverapp.shared.analytics.data.model;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class AnalyticsDetailsServiceResponse {
  /**
   * Null only when the input or a caller supplies null explicitly; the defaulting constructors put
   * an empty map here instead.
   */
  @Nullable
  public final Map<String, String> driverDetails;

  @NotNull
  public static final Companion2 Companion = new Companion2(null);

  /**
   * Passes mask 1 to the defaulting constructor, so driverDetails starts as an empty map.
   */
  public AnalyticsDetailsServiceResponse() {
    this(null, 1, null);
  }

  /**
   * Called by deserialize. Bit 0 of seen is set when driver_details was read: seen 0, from an
   * input without the key, gives an empty map, and seen 1 keeps the decoded value, null included.
   */
  public AnalyticsDetailsServiceResponse(int seen, Map driverDetails, SerializationConstructorMarker serializationConstructorMarker) {
    if ((seen & 0) != 0) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0, Serializer.INSTANCE.getDescriptor());
    }

    if ((seen & 1) == 0) {
      this.driverDetails = MapsKt.emptyMap();
    } else {
      this.driverDetails = driverDetails;
    }
  }

  public static final void write$Self(@NotNull AnalyticsDetailsServiceResponse self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    // The field is skipped when it equals the empty default, unless the format is set to encode
    // defaults. A null map is not equal to the empty map, so a null is always written out
    // explicitly.
    if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (!Intrinsics.areEqual(self.driverDetails, MapsKt.emptyMap()))) {
      // Keys and values both use the string serializer, matching Map<String, String>.
      StringSerializer serializer = StringSerializer.INSTANCE;
      output.encodeNullableSerializableElement(serialDesc, 0, new LinkedHashMapSerializer<>(serializer, serializer), self.driverDetails);
    }
  }

  @Nullable
  public final Map<String, String> getDriverDetails() {
    return this.driverDetails;
  }

  public AnalyticsDetailsServiceResponse(@Nullable Map<String, String> driverDetails) {
    super();
    this.driverDetails = driverDetails;
  }

  /**
   * Default-arguments form: bit 1 of mask means the caller left the map out, so the empty map
   * replaces whatever was passed.
   */
  public AnalyticsDetailsServiceResponse(Map driverDetails, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? MapsKt.emptyMap() : driverDetails);
  }

  @Override
  @NotNull
  public String toString() {
    return "AnalyticsDetailsServiceResponse(driverDetails=" + this.driverDetails + ")";
  }

  @Override
  public int hashCode() {
    Map<String, String> details = this.driverDetails;
    // A null map hashes to 0, in step with equals treating two null maps as equal.
    return details == null ? 0 : details.hashCode();
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AnalyticsDetailsServiceResponse)) {
      return false;
    } else {
      AnalyticsDetailsServiceResponse response = (AnalyticsDetailsServiceResponse)other;
      // Equality depends only on the map contents, so two responses holding equal maps compare
      // equal.
      if (!Intrinsics.areEqual(this.driverDetails, response.driverDetails)) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Singleton serializer; INSTANCE and the descriptor are both built once in the static block.
   */
  public static final class Serializer implements GeneratedSerializer<AnalyticsDetailsServiceResponse> {
    @NotNull
    public static final Serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public KSerializer[] childSerializers() {
      StringSerializer serializer = StringSerializer.INSTANCE;
      // One entry per descriptor element; the map may be null in the serialized form.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(new LinkedHashMapSerializer<>(serializer, serializer))};
    }

    @Override
    @NotNull
    public AnalyticsDetailsServiceResponse deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Object decodedDetails = null;
      int seen1 = 0;
      boolean reading;
      // When the decoder reads elements in order and in full, element 0 is read once without the
      // index loop and marked as seen.
      if (compositeDecoder.decodeSequentially()) {
        StringSerializer serializer = StringSerializer.INSTANCE;
        decodedDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new LinkedHashMapSerializer<>(serializer, serializer), decodedDetails);
        seen1 = 1;
      } else {
        // Otherwise elements are read by index until the decoder reports -1, which ends the
        // structure.
        for (reading = true; reading; ) {
          int index = compositeDecoder.decodeElementIndex(descriptor);
          if (index != -1) {
            if (index != 0) {
              // Index 0 is the only element, so any other index is rejected instead of being
              // skipped.
              throw new UnknownFieldException(index);
            }

            StringSerializer serializer = StringSerializer.INSTANCE;
            // The value read so far is passed in, so a repeated key is decoded against it.
            decodedDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, new LinkedHashMapSerializer<>(serializer, serializer), decodedDetails);
            seen1 |= 1;
          } else {
            reading = false;
          }
        }
      }

      // The structure is closed before the object is built, so the decoder finishes with the input
      // first.
      compositeDecoder.endStructure(descriptor);
      return new AnalyticsDetailsServiceResponse(seen1, (Map)decodedDetails, null);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull AnalyticsDetailsServiceResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      AnalyticsDetailsServiceResponse.write$Self(value, compositeEncoder, descriptor);
      compositeEncoder.endStructure(descriptor);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    static {
      // INSTANCE is assigned before the descriptor is built because the descriptor keeps a
      // reference to this serializer.
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("in.porter.driverapp.shared.analytics.data.model.AnalyticsDetailsServiceResponse", serializer, 1);
      // The true flag marks the element optional, so inputs may omit the key and then get the
      // empty-map default.
      generatedDescriptor.addElement("driver_details", true);
      descriptor = generatedDescriptor;
    }

    @Override
    @NotNull
    public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so the library default is used.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
  }

  public static final class Companion2 {
    @NotNull
    public final KSerializer<AnalyticsDetailsServiceResponse> serializer() {
      // Returns the shared singleton rather than a new serializer.
      return Serializer.INSTANCE;
    }

    public Companion2() {
      super();
    }

    public Companion2(DefaultConstructorMarker marker) {
      this();
    }
  }
}
