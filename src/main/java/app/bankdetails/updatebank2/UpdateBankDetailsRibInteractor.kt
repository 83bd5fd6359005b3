/*
 * Handles back presses for the screen by closing the topmost child. Each detach runs in a
 * coroutine launched on the shared interactor.
 */
package app.bankdetails.updatebank2

import app.updatebank.UpdateBankView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatebank.UpdateBankDetailsInteractor
import kotlinx.coroutines.launch

class UpdateBankDetailsRibInteractor(
    interactorMP: UpdateBankDetailsInteractor,
) : BaseInteractor<UpdateBankDetailsInteractor, UpdateBankView, UpdateBankDetailsRouter>(interactorMP) {
    /**
     * Children are checked in a fixed order: welreRel, then selection, then GalroRen. The result
     * is false only when none of them is attached, leaving the back press to the parent. True is
     * returned without waiting for the launched detach to finish.
     */
    override fun handleBackPress(): Boolean =
        if (router.welreRelRouter != null) {
            sharedInteractor.launch {
                router.detachWelreRel()
            }
            true
        } else if (router.galroRenSelectionRouter != null) {
            sharedInteractor.launch {
                router.detachGalroRenSelection()
            }
            true
        } else if (router.galroRenRouter == null) {
            false
        } else {
            // GalroRen gets the first chance to consume the back press itself. It is detached only
            // when it declines.
            if (router.galroRenRouter?.handleBackPress() == true) {
                true
            } else {
                sharedInteractor.launch {
                    router.detachGalroRen()
                }
                true
            }
        }
}
