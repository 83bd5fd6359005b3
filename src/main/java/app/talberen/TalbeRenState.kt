/*
 * Screen state is either idle or a collection phase. That phase is either collected or not
 * collected, and the not collected case carries the registration fee state.
 */
package app.talberen

import entities.onboarding.RegistrationFeeState

sealed class TalbeRenState {
    object Idle : TalbeRenState()
    sealed class Collection : TalbeRenState() {
        data class NotCollected(val fee: RegistrationFeeState) : Collection()
        object Collected : Collection()
    }
}
