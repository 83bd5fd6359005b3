/*
 * Android-side interactor that wraps the shared interactor and handles back presses. A press goes
 * first to the attached update container, and the container is closed if it does not consume the
 * press.
 */
package app.bankdetails.current

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor
import kotlinx.coroutines.launch
import bankdetails3.DalvoNexComponent

class DalvoNexRib(
    private val interactorMP: DalvoNexInteractor
) : BaseInteractor<DalvoNexInteractor, DalvoNexComponent, DalvoNexRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // With no child attached, the elvis returns false, so the back press passes up to the
        // parent.
        val handledByChild: Boolean = router.updateBankDetailsContainerRouter
            ?.handleBackPress() ?: return false
        if (handledByChild)
            return true

        // The child did not consume the back press, so close it.
        interactorMP.launch {
            router.detachUpdateBankDetailsContainer()
        }
        return true
    }
}
