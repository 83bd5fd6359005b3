/*
 * Serializable benefits section: header, text read from the prime_benefit_txt key, and a list of
 * benefit items.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimeBenefitsAM(
    val header: String,
    @SerialName("prime_benefit_txt") val primeBenefitTxt: String,
    val benefits: List<BenefitAM>,
)
