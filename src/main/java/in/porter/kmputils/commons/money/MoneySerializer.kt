/*
 * Encodes a Money as one bare double and decodes it back, so Money appears as a plain number
 * rather than an object in kotlinx.serialization output.
 */
package `in`.porter.kmputils.commons.money

import `in`.porter.kmputils.commons.Money
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object MoneySerializer : KSerializer<Money> {

    /**
     * The DOUBLE kind matches the encodeDouble and decodeDouble calls below; the serial name is
     * the object's simple name.
     */
    private val moneyDescriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = MoneySerializer::class.simpleName!!,
        kind = PrimitiveKind.DOUBLE
    )

    override fun deserialize(decoder: Decoder): Money = Money(decoder.decodeDouble())

    override val descriptor: SerialDescriptor
        get() = moneyDescriptor

    override fun serialize(encoder: Encoder, value: Money) {
        // Only amountInDouble is written, so deserialize rebuilds Money from that single number.
        encoder.encodeDouble(value.amountInDouble)
    }
}
