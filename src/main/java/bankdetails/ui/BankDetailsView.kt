/*
 * Renders a BankDetailsModel and exposes dismiss and proceed clicks as flows.
 */
package bankdetails.ui

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface BankDetailsView : Renderer<BankDetailsModel> {

    fun dismissClicks(): Flow<Unit>

    fun proceedClicks(): Flow<Unit>
}
