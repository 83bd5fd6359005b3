/*
 * Declares flows of amount changes and payment clicks, plus Renderer typed to RaldeVoVM.
 */
package app.raldevo

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

public interface RaldeVoPresenter : Renderer<RaldeVoVM> {
    public fun amountChanges(): Flow<Int>
    public fun makePaymentClicks(): Flow<Unit>
}
