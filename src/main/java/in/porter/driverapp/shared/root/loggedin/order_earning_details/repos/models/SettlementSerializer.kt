/*
 * Custom serializer for SettlementApiModel that decodes by looking at a discriminator key and
 * hands the full element to the matching subclass serializer. Encoding and the descriptor both
 * treat the value as a single string.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import app.util6.getKey
import app.util6.getResult
import app.util6.parse
import encounter.json

internal object SettlementSerializer : kotlinx.serialization.KSerializer<SettlementApiModel>{
    
    // Picks the concrete model by the "type" field; anything unknown falls back to the default model.
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): SettlementApiModel {
        // The raw element is read once and its "type" key inspected. The same element is then
        // turned back into text and parsed again with the chosen subclass's generated serializer.
        val result = decoder.getResult()
        return when(getKey(result = result, keyIdentifier = "type")) {
            "CASH" -> json.parse(deserializer = SettlementApiModel.CashSettlementApiModel.serializer(), string = result.toString())
            "WALLET" -> json.parse(deserializer = SettlementApiModel.WalletSettlementApiModel.serializer(), string = result.toString())
            else -> json.parse(deserializer = SettlementApiModel.DefaultSettlementApiModel.serializer(), string = result.toString())
        }
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: SettlementApiModel) {
        // Encoding writes the data class's toString text as one string, not as a JSON object,
        // which matches the STRING kind of the descriptor.
        val data = value.toString()
        encoder.encodeString(data)
    }
    
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    /**
     * A new primitive descriptor named after this object is built on every access.
     */
    get () = kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(
        SettlementSerializer::class.simpleName!!,
        kotlinx.serialization.descriptors.PrimitiveKind.STRING
    )
    
}
