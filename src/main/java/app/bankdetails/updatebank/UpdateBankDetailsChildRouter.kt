/*
 * Declares suspend calls that attach and detach three child screens. Each attach takes params and
 * a listener that receives the child's results, while each detach takes no arguments, so the child
 * is chosen only by which method is called.
 */
package app.bankdetails.updatebank

import app.welrerel.WelreRelListener
import app.welrerel.WelreRelParams
import galroren.GalroRenListener
import galroren.GalroRenParams
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionParams

interface UpdateBankDetailsChildRouter {
    suspend fun attachWelreRel(
        params: WelreRelParams,
        listener: WelreRelListener
    )

    suspend fun detachWelreRel()

    suspend fun attachGalroRenSelection(
        params: GalroRenSelectionParams,
        listener: GalroRenSelectionListener
    )

    suspend fun detachGalroRenSelection()

    suspend fun attachGalroRen(params: GalroRenParams, listener: GalroRenListener)

    suspend fun detachGalroRen()
}
