/*
 * Two-valued flag, PRIME or NON_PRIME, carried by PrimeBenefitsVM.
 */
package app.prime.model

enum class PrimeStatus {
    PRIME,
    NON_PRIME
}
