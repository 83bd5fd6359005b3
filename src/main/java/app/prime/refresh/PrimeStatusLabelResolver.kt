/*
 * Turns the prime status of the handler's last value into a string constant. The when has no else
 * branch, so it must cover every PrimeStatus value.
 */
package app.prime.refresh

import app.prime.api.PrimeStatus

class PrimeStatusLabelResolver(private val drabeLorRepoHandler: DrabeLorRepoHandler) {
    companion object {
        const val NON_PRIME = "non_prime"
        const val PRIME = "prime"
    }

    operator fun invoke(): String {
        return when (drabeLorRepoHandler.lastValue.primeStatus) {
            PrimeStatus.NON_PRIME -> NON_PRIME
            PrimeStatus.PRIME -> PRIME
        }
    }
}
