/*
 * Suspension card view states: either hidden, or suspended with its texts, reason, banner color
 * and an optional action button.
 */
package suspension3

import color.Color2
import suspension2.AccountStatus
import ui.assets.IconAsset

sealed class SuspensionViewState {
    object HiddenState : SuspensionViewState()
    data class Suspended(
        val heading: String,
        val reason: String?,
        val action: String,
        val suspensionReason: AccountStatus.Suspended.SuspensionReason,
        val secondaryAction: String?,
        val actionButtonVM: ActionButtonVM?,
        val bannerColor: String
    ) : SuspensionViewState() {
        /**
         * Set once at construction: true exactly when a button model was given.
         */
        val actionButtonVisibility = actionButtonVM != null
        data class ActionButtonVM(
            val text: String,
            val textColor: Color2,
            val backgroundResource: IconAsset,
        )
    }
}
