/*
 * Decodes order details polymorphically. The raw element is read from the decoder, its status
 * field picks the completed or cancelled model, and the element's text is parsed again with that
 * model's serializer through the shared json instance. Encoding writes the model's string form as
 * one primitive string.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import encounter.json
import app.util6.getKey
import app.util6.parse
import app.util6.getResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderDetailsApiModelSerializer : KSerializer<OrderDetailsApiModel> {
    override val descriptor get() = PrimitiveSerialDescriptor(
        OrderDetailsApiModelSerializer::class.simpleName!!,
        PrimitiveKind.STRING
    )

    /**
     * Any status other than completed or cancelled ends in SealedClassRegistrationException, which
     * carries the OrderDetailsApiModel name and the status that was found.
     */
    override fun deserialize(decoder: Decoder): OrderDetailsApiModel {
        val element = decoder.getResult()

        // The "status" field selects the concrete model to parse
        return when (val status = element.getKey("status")) {

            "completed" ->
                json.parse(OrderDetailsApiModel.CompletedOrderDetailsApiModel.serializer(), element.toString())

            "cancelled" ->
                json.parse(OrderDetailsApiModel.CancelledOrderDetailsApiModel.serializer(), element.toString())

            else -> throw SealedClassRegistrationException(
                OrderDetailsApiModel::class.simpleName!!,
                status
            )
        }
    }

    override fun serialize(encoder: Encoder, value: OrderDetailsApiModel) {
        encoder.encodeString(value.toString())
    }
}
