/*
 * Exposes the screen's input as flows: a state radio selection as a String, and back and confirm
 * clicks as Unit, alongside rendering BrivoDexVM.
 */
package app.brivodex

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface BrivoDexEvents : Renderer<BrivoDexVM> {
    fun onStateRadioBrnClick(): Flow<String>
    fun onBackBtnClick(): Flow<Unit>
    fun onConfirmBtnClick(): Flow<Unit>
}
