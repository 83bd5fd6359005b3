package app.bralalor.presenter

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/** Renders the go-offline card and emits one Unit per go-offline swipe. */
interface GoOfflinePresenter : Renderer<GoOfflineVm> {
    fun goOfflineBtnSwipeEvents(): Flow<Unit>
}
