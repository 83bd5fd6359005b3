/*
 * Serializable data holding a request id plus merchant and client ids, both defaulting to "porter"
 * when omitted.
 */
package `in`.porter.kmputils.payments.vendors.dortarix.entities

import kotlinx.serialization.Serializable

@Serializable
public data class DortaRixSDKInitRequest(
    public val requestId: String,
    public val merchantId:String="porter",
    public val clientId:String="porter"
)
