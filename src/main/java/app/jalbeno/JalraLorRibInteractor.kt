/*
 * Adapts the JalraLor interactor for the RIB base class and hands back presses to an attached
 * child first.
 */
package app.jalbeno

import jalralor.JalraLorComponent as JalraLorPresenter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorInteractor
import kotlinx.coroutines.launch

class JalraLorRibInteractor(
	private val interactorMP: JalraLorInteractor
) : BaseInteractor<JalraLorInteractor, JalraLorPresenter, JalraLorRouter>(interactorMP) {
	override fun handleBackPress(): Boolean {
		// With no child attached this returns false, so the press passes on. With a child attached
		// it always returns true, and any detach runs later in a coroutine launched on
		// interactorMP.
		val attachedRouter = router.attachedRouter ?: return false
		// The attached child did not consume the back press, so detach it.
		if (!attachedRouter.handleBackPress()) {
			interactorMP.launch {
				interactorMP.router.detachTalbeRen()
			}
		}
		return true
	}
}
