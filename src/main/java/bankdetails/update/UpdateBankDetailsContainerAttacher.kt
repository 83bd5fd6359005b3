/*
 * Suspending contract for attaching the bank-details update screen and for attaching or detaching
 * a WelroRo error view, each given its params and a listener.
 */
package bankdetails.update

import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams

interface UpdateBankDetailsContainerAttacher {
    suspend fun attachUpdateBankDetails(params: UpdateBankDetailsParams, listener: UpdateBankDetailsListener)
    suspend fun attachWelroRoError(params: WelroRoErrorParams, listener: WelroRoErrorListener)
    suspend fun detachWelroRoError()
}
