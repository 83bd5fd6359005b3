/*
 * Maps each API prime status to the model value of the same name, using an exhaustive when.
 */
package app.prime.mapping

import app.prime.api.PrimeStatus
import app.prime.model.PrimeStatus as PrimeStatusVM

internal fun PrimeStatus.toPrimeStatusVM() = when(this) {
    PrimeStatus.PRIME -> PrimeStatusVM.PRIME
    PrimeStatus.NON_PRIME -> PrimeStatusVM.NON_PRIME
}
