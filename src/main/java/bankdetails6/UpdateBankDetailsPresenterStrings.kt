package bankdetails6

import app.mvi.StateMapper
import app.placeholder.EmptyState
import bankdetails.update.UpdateBankDetailsContainerParams
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer.UpdateBankDetailsContainerStrings

/**
 * The container keeps no state, so its model is the screen's title string.
 */
class UpdateBankDetailsPresenterStrings(
    private val strings: UpdateBankDetailsContainerStrings
) : StateMapper<UpdateBankDetailsContainerParams, EmptyState, UpdateBankDetailsContainerModel> {
    override fun map(params: UpdateBankDetailsContainerParams, state: EmptyState) =
        UpdateBankDetailsContainerModel(strings.updateBankDetails)
}
