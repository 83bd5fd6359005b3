/*
 * Abstract serializable base for order requests that adds no fields to BaseRequest. Its
 * serialization is handed to BaseRequest: write$Self calls the parent writer, and the marker
 * constructor passes the seen mask upward. As a result createdAt and requestId keep the same
 * indices and defaults. Its serializer is polymorphic and is built lazily through
 * BaseOrderRequestSerializerProvider.
 */
package in.porter.driverapp.shared.data;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class BaseOrderRequest extends BaseRequest {
  @NotNull
  public static final Lazy<KSerializer<Object>> serializerProvider$delegate;

  static {
    // The companion instance is created but not kept.
    new Companion(null);
    // PUBLICATION lets concurrent first readers each run the provider, but only one resulting
    // serializer is kept and returned afterwards.
    serializerProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BaseOrderRequestSerializerProvider.INSTANCE);
  }

  public BaseOrderRequest(int seen, long createdAt, String requestId, SerializationConstructorMarker serializationConstructorMarker) {
    // The seen mask is forwarded unchanged, so BaseRequest fills any missing field with its own
    // default.
    super(seen, createdAt, requestId, serializationConstructorMarker);
  }

  public static final void write$Self(@NotNull BaseOrderRequest self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    // This class has nothing of its own to write, so only the inherited createdAt and requestId
    // elements are encoded.
    BaseRequest.write$Self(self, output, serialDesc);
  }

  public BaseOrderRequest() {
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
