/*
 * Wraps the resolve_collection_v2 JSON object, which has no default, so decoding fails when that
 * key is missing.
 */
package `in`.porter.driverapp.shared.root.payment_platform.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResolvePaymentCollectionResponse(
    @SerialName("resolve_collection_v2") val resolveCollection: ResolveCollectionV2
)
