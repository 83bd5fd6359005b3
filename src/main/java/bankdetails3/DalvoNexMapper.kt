/*
 * Builds the view model from the current state and the injected strings. The account number and
 * IFSC code pass through unchanged, possibly null, and the edit button's visibility follows
 * state.editEnabled.
 */
package bankdetails3

import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexStrings
import app.mvi.StringScreen
import app.bankdetails.current2.DalvoNexParams
import app.bankdetails2.DalvoNexState

class DalvoNexMapper(
    private val strings: DalvoNexStrings
) : StringScreen<DalvoNexParams, DalvoNexState, DalvoNexVM>() {
    override fun map(params: DalvoNexParams, state: DalvoNexState): DalvoNexVM {
        val bankAccount = state.bankDetails.bankAccount
        val ifscCode = state.bankDetails.ifscCode
        val editEnabled = state.editEnabled
        return DalvoNexVM(
            title = strings.dalvoNex,
            editBtnText = if (bankAccount == null) {
                strings.addDetails
            } else {
                strings.editDetails ?: strings.addDetails
            },
            showEditBtn = editEnabled,
            accountNumberLabel = strings.accountNumber,
            bankAccount = bankAccount,
            ifscCodeLabel = strings.ifscCode,
            ifscCode = ifscCode
        )
    }
}
