/*
 * Abstract serializable root for requests that gives every instance a creation time and a request
 * id. Both fields default to the current Unix time from DateTime.nowUnixLong and a new id from
 * UuidGenerator. These defaults apply in the no-argument constructor and, during decoding, when
 * the seen mask shows a field missing. Subclasses such as BaseOrderRequest call write$Self and the
 * marker constructor to reuse these rules, and the serializer is a lazily built polymorphic one.
 */
package in.porter.driverapp.shared.data;

import com.soywiz.klock.DateTime;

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

import uuid.UuidGenerator;

@Serializable
public abstract class BaseRequest {
  public final long createdAt;
  @NotNull
  public final String requestId;
  @NotNull
  public static final Lazy<KSerializer<Object>> serializerProvider$delegate;

  static {
    // The companion instance is created but not kept.
    new Companion(null);
    serializerProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, BaseRequestSerializerProvider.INSTANCE);
  }

  public static final void write$Self(@NotNull BaseRequest self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    // Element 0 is written unless the format skips defaults and createdAt equals the time read at
    // this moment; the default is recomputed at write time, not stored.
    if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (self.createdAt != DateTime.Companion.nowUnixLong())) {
      output.encodeLongElement(serialDesc, 0, self.createdAt);
    }

    // The same rule applies to element 1, compared against a freshly generated id.
    if ((output.shouldEncodeElementDefault(serialDesc, 1)) || (!Intrinsics.areEqual(self.requestId, UuidGenerator.INSTANCE.generateUUID()))) {
      output.encodeStringElement(serialDesc, 1, self.requestId);
    }
  }

  public BaseRequest(int seen, long createdAt, String requestId, SerializationConstructorMarker serializationConstructorMarker) {
    super();
    // Bit 1 stands for createdAt and bit 2 for requestId. For example, seen 2 means only requestId
    // was read, so createdAt is set to now and requestId is kept.
    if ((seen & 1) == 0) {
      this.createdAt = DateTime.Companion.nowUnixLong();
    } else {
      this.createdAt = createdAt;
    }

    if ((seen & 2) == 0) {
      this.requestId = UuidGenerator.INSTANCE.generateUUID();
    } else {
      this.requestId = requestId;
    }

  }

  public BaseRequest() {
    super();
    // Each new instance captures its own creation time and a newly generated id.
    this.createdAt = DateTime.Companion.nowUnixLong();
    this.requestId = UuidGenerator.INSTANCE.generateUUID();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
