/*
 * A back press goes to the attached child first. If no child is attached, the press is unhandled.
 * Otherwise it always counts as handled, and if the child declines it, the CalviVik child is
 * detached in a coroutine launched on the interactor.
 */
package quadedor

import presenter.PendingNoteActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.QuadeDorInteractor
import kotlinx.coroutines.launch

class QuadeDorController(private val interactor: QuadeDorInteractor)
    : BaseInteractor<QuadeDorInteractor, PendingNoteActions, QuadeDorRouter>(interactor) {
    override fun handleBackPress(): Boolean {
        val childHandlesBackPress = router.attachedRouter?.handleBackPress() ?: return false
        // The attached child did not consume the back press, so close the confirm screen
        if (!childHandlesBackPress) {
            interactor.launch { interactor.router.detachCalviVik() }
        }
        return true
    }
}
