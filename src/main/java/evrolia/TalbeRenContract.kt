package evrolia

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The view exposes user events as flows and renders TalbeRenVM.
 */
interface TalbeRenContract : Renderer<TalbeRenVM> {
    fun toggleClicked(): Flow<Boolean>
    fun backButtonClicked(): Flow<Unit>
    fun retryClicked(): Flow<Unit>
    fun onScrollLedgerList(): Flow<Unit>
    fun monthDropDownItemClicked(): Flow<String>
}
