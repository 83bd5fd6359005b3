/*
 * Routes the back button for this screen: a press goes first to the attached child, and if the
 * child does not consume it, this interactor closes that child itself.
 */
package app.deliverynote.factories

import app.deliverynote.pendingnote.ObleVioRouter
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import kotlinx.coroutines.launch
import quadedor.QuadeDorRouter
import norvatia.RallaLioView2

class RallaLioInteractor2(private val interactorMP: RallaLioListInteractor) :
    BaseInteractor<RallaLioListInteractor, RallaLioView2, RallaLioListRouter>(interactorMP = interactorMP) {

    override fun handleBackPress(): Boolean {
        router.attachedRouter?.let { attachedRouter ->
            if (!attachedRouter.handleBackPress()) {
                interactorMP.launch {
                    when (attachedRouter) {
                        is QuadeDorRouter -> {
                            router.detachQuadeDor()
                        }
                        is ObleVioRouter -> {
                            interactorMP.dismissObleVio()
                        }

                    }
                }
            }
            // True whenever a child is attached, even one matching neither branch, which is then
            // left in place; false only when no child is attached.
            return true
        } ?: return false
    }
}
