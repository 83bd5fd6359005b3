/*
 * Records, as an analytics user property, whether the user counts as prime.
 */
package app.prime.performance2

import analytics3.UserAnalytics
import app.prime.api.PrimeStatus
import app.prime.ui.MembershipTier

class SavePrimeV2UserProperty(private val userPropertiesRepo: UserAnalytics) {
    operator fun invoke(primeStatus: MembershipTier) {
        // Only REGULAR maps to NON_PRIME, and every other tier maps to PRIME.
        val isPrime = when (primeStatus) {
            MembershipTier.REGULAR -> PrimeStatus.NON_PRIME
            else -> PrimeStatus.PRIME
        }
        // The enum name is stored, so REGULAR gives is_prime = "NON_PRIME".
        userPropertiesRepo.addUserProperties(
            properties = mapOf(
                "is_prime" to isPrime.name
            )
        )
    }
}
