/*
 * Models three outcomes as one sealed type; only success guarantees a chargeId, and only failure
 * carries a reason.
 */
package app.elteno.model

import kotlinx.serialization.Serializable

@Serializable
sealed class ElteNoResult {
    data class ElteNoSuccess(val chargeId: String): ElteNoResult()
    data class ElteNoFailure(val chargeId: String?, val reason: String): ElteNoResult()
    data class ElteNoCancelled(val chargeId: String?): ElteNoResult()
}
