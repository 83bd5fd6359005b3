/*
 * Routes the vehicle details screen by attaching or detaching two child routers, LordaLia and
 * FenmeRex, inside this router's own view. Each attach hands a builder callback to attachChild,
 * and that callback builds the child and records it in a field. The matching detach reads that
 * field to find the child to remove. Work is dispatched on the Main dispatcher.
 */
package ribs.vehicledetails

import android.view.ViewGroup
import app.di.fenmerex.FenmeRexBuilder
import app.di.fenmerex.FenmeRexRouter
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView
import kotlinx.coroutines.Dispatchers
import selection.LordaLiaListener
import selection.LordaLiaParams
import lordalia.LordaLiaBuilder
import lordalia.LordaLiaRouter
import fenmerex.FenmeRexDependency
import alnolix.view.AlnoLixRouter as AlnoLixRouting

class AlnoLixRouter(
    view: AlnoLixView,
    interactor: VehicleDetailsInteractor,
    component: AlnoLixBuilder.Component,
    private val lordaLiaBuilder: LordaLiaBuilder,
    private val fenmeRexBuilder: FenmeRexBuilder,
) : BaseViewRouterV2<AlnoLixView, VehicleDetailsInteractor, AlnoLixBuilder.Component>(
    view,
    interactor,
    component,
    Dispatchers.Main
),
    AlnoLixRouting {

    /**
     * Set only by the build helpers below; stays null until attachLordaLia runs and again after
     * detachLordaLia.
     */
    var lordaLiaRouter: LordaLiaRouter? = null
        private set
    var fenmeRexRouter: FenmeRexRouter? = null
        private set

    override suspend fun attachLordaLia(
        params: LordaLiaParams,
        listener: LordaLiaListener,
    ) {
        // The cast throws ClassCastException if the view is not a ViewGroup; `it` is the parent
        // group that attachChild passes back to the callback.
        attachChild(view as ViewGroup) {
            buildLordaLiaRouter(this, params, listener, it)
        }
    }

    override suspend fun attachFenmeRexSelection(dependency: FenmeRexDependency) {
        attachChild(view as ViewGroup) {
            buildFenmeRexRouter(this, dependency, it)
        }
    }

    override suspend fun detachLordaLia() {
        // Does nothing when no child is attached; clearing the field afterwards makes a repeated
        // detach harmless.
        lordaLiaRouter?.let { detachChild(view as ViewGroup, it) }
        lordaLiaRouter = null
    }

    override suspend fun detachFenmeRexSelection() {
        fenmeRexRouter?.let { detachChild(view as ViewGroup, it) }
        fenmeRexRouter = null
    }

    /**
     * Callers always pass this router; apply stores the built child before returning it to
     * attachChild.
     */
    private fun buildLordaLiaRouter(
        router: AlnoLixRouter,
        params: LordaLiaParams,
        listener: LordaLiaListener,
        viewGroup: ViewGroup,
    ): LordaLiaRouter =
        router.lordaLiaBuilder.build(viewGroup, params, listener)
            .apply { lordaLiaRouter = this }

    private fun buildFenmeRexRouter(
        router: AlnoLixRouter,
        dependency: FenmeRexDependency,
        viewGroup: ViewGroup,
    ): FenmeRexRouter =
        router.fenmeRexBuilder.build(viewGroup, dependency)
            .apply { fenmeRexRouter = this }
}
