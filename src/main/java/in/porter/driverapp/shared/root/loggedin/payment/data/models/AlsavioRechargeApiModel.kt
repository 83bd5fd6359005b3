/*
 * Models one driver's recharge record as it is read from and written to JSON, with an amount, a
 * start time and a payment state. The state is a sealed class of three subtypes with the same two
 * id fields, and it is handled by a custom serializer instead of the default polymorphic one. When
 * reading, the serializer checks the raw object's "state" value and parses the whole object again
 * with the matching subtype serializer. When writing, it passes each value straight to its own
 * subtype serializer.
 */
package `in`.porter.driverapp.shared.root.loggedin.payment.data.models

import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import encounter.json
import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
data class AlsavioRechargeApiModel(
    @SerialName("driver_uuid")
    val driverUUID: String,
    @SerialName("amount_rs")
    val amountInRupees: Float,
    @SerialName("initiated_at")
    val initiatedAtEpochSeconds: Long,
    val state: State
) {
    /**
     * This annotation sends every State value, including the one in the outer model, through
     * StateSerializer instead of generated polymorphic handling.
     */
    @Serializable(with = StateSerializer::class)
    sealed class State {
        /**
         * "merchant_ref_id" fills alsavioOrderId and "merchant_order_id" fills alsavioPaymentId.
         * All three subtypes share this mapping, so change it in all of them.
         */
        @Serializable
        @SerialName("SUCCEEDED")
        data class Succeeded(
            @SerialName("merchant_ref_id")
            val alsavioOrderId: String,
            @SerialName("merchant_order_id")
            val alsavioPaymentId: String,
            private val state: String = "SUCCEEDED"
        ) : State()

        /**
         * The private state property defaults to the subtype's tag. When a subtype serializer
         * parses the raw object again, the "state" key therefore lands on a declared field.
         */
        @Serializable
        @SerialName("FAILED")
        data class Failed(
            @SerialName("merchant_ref_id")
            val alsavioOrderId: String,
            @SerialName("merchant_order_id")
            val alsavioPaymentId: String,
            private val state: String = "FAILED"
        ) : State()

        @Serializable
        @SerialName("INITIATED")
        data class Initiated(
            @SerialName("merchant_ref_id")
            val alsavioOrderId: String,
            @SerialName("merchant_order_id")
            val alsavioPaymentId: String,
            private val state: String = "INITIATED"
        ) : State()
    }

    object StateSerializer : KSerializer<State> {
        /**
         * A new descriptor is built on every access, and its name is the serializer object's
         * simple class name.
         */
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor(StateSerializer::class.simpleName!!, PrimitiveKind.STRING)

        // Picks the concrete subtype from the "state" key of the raw object.
        override fun deserialize(decoder: Decoder): State {
            val jsonElement = decoder.getResult()

            val tag = jsonElement.getKey("state")

            // The element is turned back into text with toString() so that the chosen subtype
            // serializer can parse the same object. Tags match case-sensitively, so "failed" falls
            // to else and throws with State's name and the tag.
            return when (tag) {
                "FAILED" -> json.parse(State.Failed.serializer(), jsonElement.toString())
                "SUCCEEDED" -> json.parse(State.Succeeded.serializer(), jsonElement.toString())
                "INITIATED" -> json.parse(State.Initiated.serializer(), jsonElement.toString())
                else -> throw SealedClassRegistrationException(
                    State::class.simpleName!!,
                    tag
                )
            }
        }

        override fun serialize(encoder: Encoder, value: State) {
            // Because State is sealed, this when must cover every subtype, so a new state needs a
            // branch here as well as a tag in deserialize. Each branch writes only the fields of
            // that subtype's own serializer.
            when (value) {
                is State.Initiated -> encoder.encodeSerializableValue(
                    serializer = State.Initiated.serializer(),
                    value = value
                )
                is State.Succeeded -> encoder.encodeSerializableValue(
                    serializer = State.Succeeded.serializer(),
                    value = value
                )
                is State.Failed -> encoder.encodeSerializableValue(
                    serializer = State.Failed.serializer(),
                    value = value
                )
            }
        }
    }
}
