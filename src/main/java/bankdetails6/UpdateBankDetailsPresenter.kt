package bankdetails6

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The update-bank-details container screen: it shows the container's title and reports taps on
 * its back button.
 */
interface UpdateBankDetailsPresenter : Renderer<UpdateBankDetailsContainerModel> {
    fun backClicks(): Flow<Unit>
}
