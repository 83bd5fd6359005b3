/*
 * Converts JSON into one of three TransactionApiModel subtypes, chosen by the txn_type key.
 * Decoding reads the input once, takes the key from it, and turns the content back into text. That
 * text is then parsed by the matching subtype's serializer through the shared json instance. An
 * unknown key throws SealedClassRegistrationException.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import `in`.porter.driverapp.shared.base.exceptions.SealedClassRegistrationException
import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import encounter.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TransactionApiModelSerializer : KSerializer<TransactionApiModel> {
    /**
     * The type is described as a primitive string named after this object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            TransactionApiModelSerializer::class.simpleName!!,
            PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: TransactionApiModel) {
        // Encoding writes toString() as one plain string, so the output's shape depends on each
        // subtype's toString.
        encoder.encodeString(value.toString())
    }

    // Picks the concrete transaction type from the "txn_type" field.
    override fun deserialize(decoder: Decoder): TransactionApiModel {
        val result = getResult(decoder)
        val key = getKey(result, "txn_type")
        // Matching is exact and case-sensitive: "RECHARGE" yields a RazorpayRechargeTransaction,
        // while "recharge" goes to the else branch and throws with the sealed type's name and the
        // key.
        return when (key) {
            "DEFAULT" -> json.parse(
                TransactionApiModel.DefaultTransaction.serializer(),
                result.toString()
            )

            "RECHARGE" -> json.parse(
                TransactionApiModel.RazorpayRechargeTransaction.serializer(),
                result.toString()
            )

            "CANCELLATION_PENALTY" -> json.parse(
                TransactionApiModel.CancellationPenaltyTransaction.serializer(),
                result.toString()
            )

            else -> throw SealedClassRegistrationException(
                TransactionApiModel::class.simpleName!!,
                key
            )

        }
    }
}
