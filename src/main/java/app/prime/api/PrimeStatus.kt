/*
 * Two-value enum where NON_PRIME has ordinal 0 and PRIME has ordinal 1.
 */
package app.prime.api

enum class PrimeStatus {
    NON_PRIME,
    PRIME
}
