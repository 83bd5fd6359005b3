/*
 * Suspend operations for setting failure, loading and view states, opening the PrireRio detail for
 * an msisdn and order id, and detaching PrireRio detail or GarvoLor.
 */
package cydenix

import app.velrodex.CydeNixViewParams
import failure.FailureParams
import loading2.LoadingParams

interface CydeNixActions {
    suspend fun setFailure(params: FailureParams)
    suspend fun setLoading(params: LoadingParams)
    suspend fun setViewRib(params: CydeNixViewParams)
    suspend fun setPrireRioDetail(msisdn: String, orderId: String)
    suspend fun detachPrireRioDetail()
    suspend fun detachGarvoLor()
}
