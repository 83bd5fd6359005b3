/*
 * Builds the bank-details confirmation view model from localized strings and the entered params.
 */
package welrerel

import app.welrerel.WelreRelParams
import app.mvi.StringScreen
import app.stateholder.EmptyState
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.confirmdetails.WelreRelStrings

class WelreRelMapper(private val strings: WelreRelStrings) :
    StringScreen<WelreRelParams, EmptyState, WelreRelVM>() {

    /**
     * The state is ignored, so output depends only on params and strings; argument order must
     * match WelreRelVM's constructor, pairing each label with its value, since all are Strings and
     * a swap would still compile.
     */
    override fun map(params: WelreRelParams, state: EmptyState): WelreRelVM =
        WelreRelVM(
            strings.welreRel,
            strings.pleaseCheckDetails,
            strings.youEnteredTheseDetails,
            strings.accountNumber,
            params.bankAccount,
            strings.ifscCode,
            params.ifscCode,
            strings.yesSubmit,
            strings.cancel
        )
}
