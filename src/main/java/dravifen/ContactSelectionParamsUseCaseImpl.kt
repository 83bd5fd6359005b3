/*
 * Builds contact selection parameters that are always fixed to ReferralType.Customer and
 * AppFlow.CONTACT_FLOW.
 */
package dravifen

import app.order.contextcard.GetContactSelectionParamsUseCase
import app.prefs4.AppState
import app.shared.model.AppFlow
import contactselection2.ContactSelectionParams
import coroutine.SuspendFunctionAdapter
import referral3.ReferralType

class ContactSelectionParamsUseCaseImpl(private val appState: AppState) : GetContactSelectionParamsUseCase {
    /**
     * msisdn holds appState::getMsisdn wrapped as a function, not a number already fetched.
     */
    override suspend fun invoke(): ContactSelectionParams = ContactSelectionParams(
        msisdn = SuspendFunctionAdapter(appState::getMsisdn),
        referralType = ReferralType.Customer,
        flowName = AppFlow.CONTACT_FLOW
    )
}
