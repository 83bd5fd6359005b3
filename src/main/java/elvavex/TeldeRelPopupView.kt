package elvavex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/** The calling-reasons popup as its interactor sees it. */
interface TeldeRelPopupView : Renderer<TeldeRelPopupVM> {
    fun onBackBtnClick(): Flow<Unit>

    /** Emits the reasonId of each reason ticked or unticked. */
    fun onCheckBoxClick(): Flow<String>

    fun onPrimaryBtnClick(): Flow<Unit>

    fun onSecondaryBtnClick(): Flow<Unit>
}
