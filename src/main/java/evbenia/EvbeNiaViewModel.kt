/*
 * Keeps an EvbeNiaState and changes it through suspend methods that each pass updateState a lambda
 * turning one state into the next. Each lambda calls a private extension that copies the state
 * with one field replaced, so every other field carries over. Fields not named in initState start
 * at their constructor defaults, all false. There is no required call order, but
 * enablePrimaryAction and didTapNavigateInDOT only ever set true, so once called their flags stay
 * set.
 */
package evbenia

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EvbeNiaViewModel(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EvbeNiaState>(stateDispatcher) {

    /**
     * Starts with the primary action disabled and the thumbnail-with-text banner style; the
     * remaining flags fall back to the data class defaults.
     */
    override val initState: EvbeNiaState = EvbeNiaState(
        primaryActionEnabled = false,
        isWaypointNearby = false,
        showCyleLiaBanner = false,
        isElviRexOrder = false,
        isFreeWaitingTimeOver = false,
        taxTrainingBannerState = EvbeNiaState.TaxTrainingBannerStyle.THUMBNAIL_WITH_TEXT
    )

    /**
     * Only sets true; no method here disables the primary action again.
     */
    suspend fun enablePrimaryAction() = updateState { it.withPrimaryActionEnabled() }

    /**
     * Also one-way: no method here clears the symeza banner flag.
     */
    suspend fun showCyleLia() = updateState { it.withCyleLiaBanner() }

    suspend fun updateIsAudioPlaying(isAudioPlaying: Boolean) = updateState {
        it.withIsAudioPlaying(
            isAudioPlaying = isAudioPlaying
        )
    }

    /**
     * Takes a non-null Boolean, so a null value in the state can only come from somewhere other
     * than this class.
     */
    suspend fun updateIsFreeWaitingTimeOver(isFreeWaitingTimeOver: Boolean) = updateState {
        it.withIsFreeWaitingTimeOver(
            isFreeWaitingTimeOver = isFreeWaitingTimeOver
        )
    }

    suspend fun updateIsWaypointNearby(isWaypointNearby: Boolean) = updateState {
        it.withIsWaypointNearby(
            isWaypointNearbyVal = isWaypointNearby
        )
    }

    suspend fun updateElviRexOrder(isElviRexOrder: Boolean) = updateState {
        it.withIsElviRexOrder(
            isElviRexOrder = isElviRexOrder
        )
    }

    suspend fun updateTaxTrainingBannerState(taxTrainingBannerState: EvbeNiaState.TaxTrainingBannerStyle) =
        updateState { it.withTaxTrainingBannerState(taxTrainingBannerState) }

    /**
     * One-way like enablePrimaryAction: repeated calls leave the flag true.
     */
    suspend fun didTapNavigateInDOT() = updateState { it.withDidTapNavigateInDOT() }

    /**
     * Each helper below returns a copy with one field replaced; the receiver is not modified.
     */
    private fun EvbeNiaState.withDidTapNavigateInDOT(): EvbeNiaState = copy(
        didTapNavigateInDOT = true
    )

    private fun EvbeNiaState.withPrimaryActionEnabled(): EvbeNiaState = copy(
        primaryActionEnabled = true
    )

    private fun EvbeNiaState.withCyleLiaBanner(): EvbeNiaState = copy(
        showCyleLiaBanner = true
    )

    private fun EvbeNiaState.withIsAudioPlaying(isAudioPlaying: Boolean): EvbeNiaState = copy(
        isAudioPlaying = isAudioPlaying
    )

    private fun EvbeNiaState.withIsFreeWaitingTimeOver(isFreeWaitingTimeOver: Boolean): EvbeNiaState = copy(
        isFreeWaitingTimeOver = isFreeWaitingTimeOver
    )

    private fun EvbeNiaState.withIsWaypointNearby(isWaypointNearbyVal: Boolean): EvbeNiaState = copy(
        isWaypointNearby = isWaypointNearbyVal
    )

    private fun EvbeNiaState.withIsElviRexOrder(isElviRexOrder: Boolean): EvbeNiaState = copy(
        isElviRexOrder = isElviRexOrder
    )

    private fun EvbeNiaState.withTaxTrainingBannerState(
        taxTrainingBannerState: EvbeNiaState.TaxTrainingBannerStyle
    ): EvbeNiaState = copy(
        taxTrainingBannerState = taxTrainingBannerState
    )
}
