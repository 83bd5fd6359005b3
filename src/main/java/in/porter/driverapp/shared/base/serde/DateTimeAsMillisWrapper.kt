/*
 * Wraps a Unix millisecond timestamp so it serializes as a bare long while exposing it as a local
 * klock DateTime; the companion object is the serializer, so encoding writes only the millis and
 * decoding rebuilds the wrapper, recomputing dateTime.
 */
package `in`.porter.driverapp.shared.base.serde

import com.soywiz.klock.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = DateTimeAsMillisWrapper.Companion::class)
data class DateTimeAsMillisWrapper(private val unixMillis: Long) {

    /**
     * Computed once at construction in the local zone; only unixMillis is encoded, so a round trip
     * keeps the instant.
     */
    val dateTime = DateTime(unixMillis).local

    companion object : KSerializer<DateTimeAsMillisWrapper> {
        /**
         * A getter, so each access builds a new primitive LONG descriptor named after the class.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor(DateTimeAsMillisWrapper::class.simpleName!!, PrimitiveKind.LONG)

        override fun serialize(encoder: Encoder, value: DateTimeAsMillisWrapper) {
            encoder.encodeLong(value.unixMillis)
        }

        override fun deserialize(decoder: Decoder): DateTimeAsMillisWrapper {
            return DateTimeAsMillisWrapper(decoder.decodeLong())
        }
    }
}
