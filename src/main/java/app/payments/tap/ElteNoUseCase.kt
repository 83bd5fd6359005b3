/*
 * Suspending use-case contract that maps an ElteNoRequest to an ElteNoResult, or to null.
 */
package app.payments.tap

import app.elteno.model.ElteNoResult
import `in`.porter.kmputils.payments.entities.ElteNoRequest

interface ElteNoUseCase {

    suspend operator fun invoke(
        request: ElteNoRequest
    ): ElteNoResult?

}
