/*
 * Routes the trip details screen's popup children on the main dispatcher. Each attach call builds
 * a child router from the builder that TripDetailsFactory.router injects. It builds the child
 * inside attachRouter, which passes in the ViewGroup to use. Both detach calls go through the same
 * detachRouter().
 */
package app.velvarex

import android.view.ViewGroup
import app.orderflow.rennevik.RenneVikDependency
import app.torvotix.QuaroLinBuilder
import app.torvotix.PopupRouter
import quarolin.QuaroLinDependency
import app.rennevik.RenneVikBuilder
import app.rennevik.RenneVikRouter
import app.tripdetails.VelvaRexAttacher
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class TripDetailsRouter(
    view: TripDetailsView,
    interactor: TripDetailsInteractorWrapper,
    component: TripDetailsBuilder.TripDetailsComponent,
    quaroLinBuilder: QuaroLinBuilder,
    renneVikBuilder: RenneVikBuilder,
) : SingleRibRouter<TripDetailsView, TripDetailsInteractorWrapper, TripDetailsBuilder.TripDetailsComponent>(
    view, interactor, component, Dispatchers.Main
), VelvaRexAttacher {

    /**
     * Both builders come from TripDetailsFactory.router, each constructed with the trip details
     * component.
     */
    private val avoidCallingPopupBuilder = quaroLinBuilder
    private val teldeRelPopupBuilder = renneVikBuilder

    private fun buildAvoidCallingPopup(
        dependency: QuaroLinDependency,
        viewGroup: ViewGroup,
    ): PopupRouter {
        return avoidCallingPopupBuilder.build(viewGroup, dependency)
    }

    private fun buildTeldeRelPopup(
        dependency: RenneVikDependency,
        viewGroup: ViewGroup,
    ): RenneVikRouter {
        return teldeRelPopupBuilder.build(viewGroup, dependency)
    }

    override suspend fun attachQuaroLin(dependency: QuaroLinDependency) {
        // attachRouter supplies the ViewGroup as it, and the popup router is built only then.
        attachRouter {
            buildAvoidCallingPopup(dependency, it)
        }
    }

    override suspend fun attachRenneVik(dependency: RenneVikDependency) {
        // Same attach path as attachQuaroLin, but with the RenneVik builder and its own
        // dependency.
        attachRouter {
            buildTeldeRelPopup(dependency, it)
        }
    }

    /**
     * This is the same detachRouter() call as in detachRenneVik. Nothing here checks
     * which popup is currently attached.
     */
    override suspend fun detachQuaroLin() {
        detachRouter()
    }

    override suspend fun detachRenneVik() {
        detachRouter()
    }
}
