/*
 * Wraps a timestamp given as whole Unix seconds so it travels as a bare integer while also
 * exposing a local klock date-time. The companion object is its own serializer, reading and
 * writing only the seconds value.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import com.soywiz.klock.DateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = DateTimeAsSecondsWrapper.Companion::class)
data class DateTimeAsSecondsWrapper(
    val unixSeconds: Int
) {

    /**
     * Scaling by 1000.0 makes the millisecond product a Double, so 1700000000 becomes 1.7e12 ms
     * with no Int overflow; it is computed once per instance.
     */
    val dateTime = DateTime(unixSeconds * 1000.0).local

    companion object :
        KSerializer<DateTimeAsSecondsWrapper> {

        override fun deserialize(decoder: Decoder) =
            DateTimeAsSecondsWrapper(decoder.decodeInt())

        override fun serialize(encoder: Encoder, value: DateTimeAsSecondsWrapper) {
            encoder.encodeInt(value.unixSeconds)
        }

        override val descriptor
            get() =
                PrimitiveSerialDescriptor(
                    DateTimeAsSecondsWrapper::class.simpleName!!,
                    PrimitiveKind.INT
                )
    }
}
