/*
 * Builds the cancellation repository and returns it typed as the imported interface, so callers
 * never see the internal CancellationRepoImpl.
 */
package app.orderflow.cancellation

import app.cancellation3.CancellationService as CancellationRepository

internal object CancellationRepositoryFactory {
    fun create(
        service: CancellationService,
        attributionService: AttributionService,
    ): CancellationRepository = CancellationRepoImpl(
        service = service,
        attributionService = attributionService,
    )
}
