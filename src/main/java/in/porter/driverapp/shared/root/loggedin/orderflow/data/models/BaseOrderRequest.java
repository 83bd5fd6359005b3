/*
 * Base for serializable order requests, each stamped with its creation time in whole seconds. A
 * lazily built polymorphic serializer handles the class hierarchy, and write$Self encodes the
 * timestamp. The marker constructor restores the timestamp on decode, or uses the current second
 * when the input lacked it.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.data.models;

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

@Serializable
public abstract class BaseOrderRequest {

    @NotNull
    public static final Lazy<KSerializer<Object>> serializerLazy;

    // Creation time in Unix seconds
    public final long timestampSeconds;

    static {
        new Companion(null);
        // PUBLICATION mode lets racing threads each build a serializer, but only the first result
        // is kept and returned to every caller.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider2.INSTANCE);
    }

    public BaseOrderRequest() {
        // nowUnixLong gives milliseconds and integer division truncates, so 12_999 ms becomes 12
        // s.
        timestampSeconds = DateTime.Companion.nowUnixLong() / 1000;
    }

    public static final void write$Self(@NotNull BaseOrderRequest self, @NotNull CompositeEncoder output,
            @NotNull SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The timestamp is skipped when it equals a freshly computed default
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || self.timestampSeconds != DateTime.Companion.nowUnixLong() / 1000) {
            // Because the default is recomputed at encode time, a request encoded in a later
            // second than the one it was built in always writes the field.
            output.encodeLongElement(serialDesc, 0, self.timestampSeconds);
        }
    }

    public BaseOrderRequest(int seen1, long timestampSeconds, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen1 records whether the input carried timestampSeconds; when it is clear, the
        // passed value is ignored and the current second is used.
        if ((seen1 & 1) == 0) {
            this.timestampSeconds = DateTime.Companion.nowUnixLong() / 1000;
        } else {
            this.timestampSeconds = timestampSeconds;
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
