/*
 * Draws a FenmeRexVM and exposes body-type choices as strings and proceed taps as flows.
 */
package vehicle.bodytype.model

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FenmeRexView : Renderer<FenmeRexVM> {

    fun bodyTypeSelections(): Flow<String>

    fun proceedClicks(): Flow<Unit>
}
