/*
 * View contract that renders BrivaLinState and exposes user actions as flows: Unit signals for
 * clicks and the picked month as a String.
 */
package app.earnings

import kotlin.Unit as Signal
import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface BrivaLinView : Renderer<BrivaLinState> {
    fun onBackClick(): Flow<Signal>
    fun onRetryClick(): Flow<Signal>
    fun onIncentivesClick(): Flow<Signal>
    fun onTripsClick(): Flow<Signal>
    fun monthDropDownItemClicked(): Flow<String>
}
