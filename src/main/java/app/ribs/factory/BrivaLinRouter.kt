/*
 * Attaches and detaches two child routers, one for incentives and one for trips, inside this
 * router's own view. Each attach builds the child through its injected builder, passing on the
 * dependency it receives, and stores the returned router. Each detach removes the stored child
 * from the view and then clears the field. The public getters read the same fields, so they return
 * null before an attach and after a detach. The base router is given Dispatchers.Main.
 */
package app.ribs.factory

import android.view.ViewGroup
import app.garvolor.incentives.GalnoRioBuilder
import app.garvolor.incentives.IncentivesRouter
import app.garvolor.trips.GarvoLorTripsDependency
import app.garvolor.trips2.TripsBuilder
import app.garvolor.trips2.TripsRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import galnorio.GalnoRioDependency
import kotlinx.coroutines.Dispatchers
import brivalin.BrivaLinAttachments

class BrivaLinRouter(
    view: ComposeFrameLayoutContainer,
    interactor: BrivaLinNode,
    component: BrivaLinBuilder.BrivaLinComponent2,
    private val incentivesBuilder: GalnoRioBuilder,
    private val tripsBuilder: TripsBuilder
) :
    BaseViewRouterV2<ComposeFrameLayoutContainer, BrivaLinNode, BrivaLinBuilder.BrivaLinComponent2>(
        view = view,
        interactor = interactor,
        component = component,
        dispatcher = Dispatchers.Main
    ),
    BrivaLinAttachments {

    private var incentivesRouter: IncentivesRouter? = null

    private var tripsRouter: TripsRouter? = null

    /**
     * The current incentives child router, or null when none is attached.
     */
    val galnoRioRouter: IncentivesRouter?
        get() = incentivesRouter

    val garvoLorTripsRouter: TripsRouter?
        get() = tripsRouter

    override suspend fun attachIncentives(dependency: GalnoRioDependency) {
        // The lambda's argument is handed to the builder as the parent view group for the child.
        incentivesRouter = attachChild(getView() as ViewGroup) {
            incentivesBuilder.build(
                parentViewGroup = it,
                sharedDependency = dependency,
            )
        }
    }

    override suspend fun detachIncentives() {
        // Detach only reaches the stored router, so a call with nothing attached just clears the
        // field.
        incentivesRouter?.let {
            detachChild(
                getView() as ViewGroup,
                it
            )
        }
        incentivesRouter = null
    }

    override suspend fun attachTrips(dependency: GarvoLorTripsDependency) {
        tripsRouter = attachChild(getView() as ViewGroup) {
            tripsBuilder.build(
                parentViewGroup = it,
                sharedDependency = dependency,
            )
        }
    }

    override suspend fun detachTrips() {
        tripsRouter?.let {
            detachChild(
                getView() as ViewGroup,
                it
            )
        }
        tripsRouter = null
    }
}
