package popup

import app.mvi.Renderer
import confirmationpopup.ConfirmationPopupVM
import kotlinx.coroutines.flow.Flow

/**
 * The confirmation popup's view as its interactor sees it: it renders the message and its two
 * buttons, and reports dismissal and the two button clicks.
 */
interface ConfirmationPopupPresenterHolder : Renderer<ConfirmationPopupVM> {
    fun dismissFlow(): Flow<Unit>

    fun primaryActionClicks(): Flow<Unit>

    fun secondaryActionClicks(): Flow<Unit>
}
