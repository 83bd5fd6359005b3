/*
 * A state store whose initial state takes bgvStatusInfo from the given BgvParams and is built on
 * the supplied state dispatcher.
 */
package obralor

import app.bgv.BgvParams
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ObraLorStore(params: BgvParams, stateDispatcher: CoroutineDispatcher) : StateStore<ObraLor>(stateDispatcher) {
    override val initState: ObraLor = ObraLor(bgvStatusInfo = params.bgvStatusInfo)
}
