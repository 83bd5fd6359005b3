/*
 * Serializable enum with two values, NON_PRIME and PRIME, decoded by constant name.
 */
package `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response

import kotlinx.serialization.Serializable

@Serializable
enum class PrimeStatusAM {
    NON_PRIME,
    PRIME
}
