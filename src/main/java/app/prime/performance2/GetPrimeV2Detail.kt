/*
 * Returns the repository's drabeLor flow unchanged, so callers see its nulls and updates directly.
 */
package app.prime.performance2

import kotlinx.coroutines.flow.Flow
import app.prime.PrimeRepository
import app.prime.ui.DrabeLorV2

class GetPrimeV2Detail(private val repo: PrimeRepository) {
    operator fun invoke(): Flow<DrabeLorV2?> = repo.drabeLor
}
