package referral.result

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders QuasaRexVM and exposes acknowledge and dismiss clicks as flows.
 */
interface QuasaRexView2 : Renderer<QuasaRexVM> {

    fun acknowledgeClicks(): Flow<Unit>

    fun dismissClicks(): Flow<Unit>

}
