package landing

import failure.FailureParams
import landinghome.AttachLandingHomeRequest
import loading2.LoadingParams
import purchase.AttachPurchaseRequest

/**
 * The landing screen's router: it shows one child at a time, loading, landing home, purchase or failure.
 */
interface Router {
    suspend fun setLoading(params: LoadingParams)

    suspend fun attachLandingHome(request: AttachLandingHomeRequest)

    suspend fun attachPurchase(request: AttachPurchaseRequest)

    suspend fun setFailure(params: FailureParams)
}
