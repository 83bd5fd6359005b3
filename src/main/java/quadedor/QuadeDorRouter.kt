/*
 * Routes the QuadeDor screen to a single CalviVik child on the main dispatcher. The binding's root
 * serves as the router's own view, and containerView is where the child is attached and detached.
 */
package quadedor

import confirmdelivery.CalviVikConfig
import app.binding.QuadeDorBinding
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.quadedor.QuadeDorView
import calvivik.CalviVikBuilder
import kotlinx.coroutines.Dispatchers
import pendingnote.QuadeDorRouting
import ribs.base.routers.SingleRibRouter

class QuadeDorRouter(
    private val binding: QuadeDorBinding,
    interactor: QuadeDorController,
    component: QuadeDorBuilder.QuadeDorComponent,
    private val calviVikBuilder : CalviVikBuilder
)
    : SingleRibRouter<QuadeDorView, QuadeDorController,
        QuadeDorBuilder.QuadeDorComponent>(binding.root,interactor,component, Dispatchers.Main),
    QuadeDorRouting {

    override suspend fun attachCalviVik(dependency: CalviVikConfig) {
        attachRouter(binding.containerView) {
            calviVikBuilder.build(it,dependency)
        }
    }

    /**
     * QuadeDorController calls this when the attached child declines a back press.
     */
    override suspend fun detachCalviVik() {
        detachRouter(binding.containerView)
    }


}
