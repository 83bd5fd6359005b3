/*
 * Renders incentive UI models and exposes user actions as flows.
 */
package incentives3

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface IncentivesView : Renderer<IncentivesUiModel> {
    fun popupNextClicks(): Flow<Unit>
    fun popupOkayClicks(): Flow<Unit>
    fun cardClicks(): Flow<Unit>
    fun progressScrolled(): Flow<Unit>
    /**
     * Unlike the other streams, this one emits an Int for each click.
     */
    fun viewDetailsClicks(): Flow<Int>
}
