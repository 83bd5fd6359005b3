/*
 * Routes the container screen. The base LoadingFailureRouter, given the Loading and Failure
 * builders and the main dispatcher, manages those children, and this class adds attaching and
 * detaching the EvveTro child. On attach, EvveTro is built inside the container's own view with
 * the caller's back handler and params naming the earning-transparency flow. The resulting router
 * is kept so that a later detach can remove the same child.
 */
package app.alrarex

import android.view.ViewGroup
import app.alrarex.container.EvveTroAttachable
import app.loading.LoadingBuilder
import app.failure2.FailureBuilder
import My.BackClickHandler
import app.ribs.evvetro.EvveTroBuilder
import app.ribs.evvetro.EvveTroRouter
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.LoadingFailureRouter
import evvetro.EvveTroDependency
import evvetro.EvveTroParams

class GarvoLorContainerRouter(
    view: GarvoLorContainerView,
    interactor: ContainerInteractor,
    component: GarvoLorContainerBuilder.GarvoLorContainerComponent,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val evveTroBuilder: EvveTroBuilder
) :
    LoadingFailureRouter<GarvoLorContainerView, ContainerInteractor, GarvoLorContainerBuilder.GarvoLorContainerComponent>(
        view,
        interactor,
        component,
        loadingBuilder,
        failureBuilder,
        Dispatchers.Main
    ), EvveTroAttachable {

    /**
     * This is set on attach and read on detach. It stays null until the first attach, so a detach
     * before then does nothing.
     */
    private var evveTroRouter: EvveTroRouter? = null

    private fun buildEvveTro(
        listener: BackClickHandler,
        viewGroup: ViewGroup
    ): EvveTroRouter {
        return evveTroBuilder.build(
            viewGroup,
            buildEvveTroArgs(listener)
        )
    }

    /**
     * The flow name is fixed here, so every EvveTro child built by this router runs under the
     * earning-transparency flow.
     */
    private fun buildEvveTroArgs(listener: BackClickHandler): EvveTroDependency {
        val params = EvveTroParams(
            flowName = AppFlow.EARNING_TRANSPARENCY
        )
        return EvveTroDependency(listener, params)
    }

    /**
     * Builds the child inside this router's own view, as the container's one child, where the
     * interactor's back press finds it.
     */
    override suspend fun attachEvveTro(listener: BackClickHandler) {
        evveTroRouter =
            attachRouter(view as ViewGroup) { viewgroup -> buildEvveTro(listener, viewgroup) }
    }

    override suspend fun detachEvveTro() {
        evveTroRouter?.let {
            detachChild(
                view as ViewGroup,
                it
            )
        }
    }
}
