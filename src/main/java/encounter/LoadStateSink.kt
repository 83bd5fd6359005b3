/*
 * Suspend contract for reporting failure or loading state through their params.
 */
package encounter

import failure.FailureParams
import loading2.LoadingParams

interface LoadStateSink {
    suspend fun setFailure(params: FailureParams)
    suspend fun setLoading(params: LoadingParams)
}
