package app.deeplinks

import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.LoggedInInteractor
import kotlinx.coroutines.launch
import rib.RibView
import com.uber.rib.core.ViewRouter

class BackPressInteractor(
    private val loggedInInteractor: LoggedInInteractor
) : BaseInteractor<LoggedInInteractor, RibView, LoggedInRouter>(
    loggedInInteractor
) {

    // The top child gets the back press first; if it ignores it, the top child is detached
    // unless it is the only one attached.
    override fun handleBackPress(): Boolean {
        // With no child attached, the press is not consumed and goes back to the caller.
        val child: ViewRouter<*, *, *> = router.routersStack.lastOrNull() ?: return false
        return if (child.handleBackPress()) {
            true
        } else {
            if (router.routersStack.size <= 1) { return false }
            // launch returns at once, so true is reported before the detach has run.
            loggedInInteractor.launch {
                router.detachChildAtTop()
            }
            true
        }
    }
}
