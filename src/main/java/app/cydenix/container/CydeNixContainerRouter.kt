/*
 * Router for the weekly earnings container, with loading and failure screens handled by its base
 * class on the main dispatcher. It attaches the CydeNix view child and publishes this container's
 * interactor once that view is built. It also attaches a GarvoTix container child for an msisdn
 * and order id and keeps that router so it can be detached later. The CydeNixActions overrides are
 * the entry points that drive these attach and detach steps.
 */
package app.cydenix.container

import app.obvovio.container.GarvoTixContainerParams
import app.alrarex.GarvoLorContainerBuilder
import app.alrarex.GarvoLorContainerRouter
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.veldenor.listener.GarvoTixContainerBuilder
import app.veldenor.listener.GarvoTixContainerRouter
import app.shared.model.AppFlow
import app.velrodex.CydeNixViewParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import android.view.ViewGroup
import ribs.base.routers.LoadingFailureRouter
import io.reactivex.subjects.BehaviorSubject as StreamSubject
import arrow.core.Option as OptionalValue
import arrow.core.Some as PresentValue
import cydenix.CydeNixActions
import galrarex.CydeNixBuilder
import galrarex.CydeNixRouter
import workflow.getNonNullObservable

class CydeNixContainerRouter(
    view: CydeNixContainerView,
    interactor: ContainerInteractorImpl,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val cydeNixViewBuilder: CydeNixBuilder,
    private val garvoTixContainerBuilder: GarvoTixContainerBuilder,
    private val garvoLorContainerBuilder: GarvoLorContainerBuilder,
    component: CydeNixContainerBuilder.Component
) : LoadingFailureRouter<CydeNixContainerView, ContainerInteractorImpl, CydeNixContainerBuilder.Component>(
    view,
    interactor,
    component,
    loadingBuilder,
    failureBuilder,
    CoroutineDispatchers.Main
),
    CydeNixActions {

    /**
     * Assigned only by buildGarvoTixRouter and cleared on detach, so
     * detachPrireRioDetail can find the attached child.
     */
    var garvoTixContainerRouter: GarvoTixContainerRouter? = null
        private set
    /**
     * Read and cleared by detachGarvoLor; the setter is private to this router.
     */
    var garvoLorContainerRouter: GarvoLorContainerRouter? = null
        private set
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that arrives after the view is
     * built still receives the interactor.
     */
    private val cydeNixViewRelay = StreamSubject.create<OptionalValue<ContainerInteractorImpl>>()
    val cydeNixViewRouterStream = cydeNixViewRelay.getNonNullObservable()


    /**
     * A second call before detaching replaces the tracked router, so detachPrireRioDetail can then
     * reach only the latest child.
     */
    override suspend fun setPrireRioDetail(msisdn: String, orderId: String) {
        attachChild(view) {
            this.buildGarvoTixRouter(msisdn, orderId, it)
        }
    }
    /**
     * Clearing after detaching makes a repeated call a no-op, and a later setPrireRioDetail
     * tracks its own new router.
     */
    override suspend fun detachPrireRioDetail() {
        garvoTixContainerRouter?.let { detachChild(view, it) }
        garvoTixContainerRouter = null
    }


    /**
     * The builder lambda runs inside the base class's container attach, and building is what
     * triggers the interactor publish.
     */
    override suspend fun setViewRib(params: CydeNixViewParams) =
        attachContainerComponent {
            this.buildCydeNixRouter(params, it)
        }


    /**
     * Same detach-then-clear pattern as detachPrireRioDetail, so a repeated call does nothing.
     */
    override suspend fun detachGarvoLor() {
        garvoLorContainerRouter?.let { detachChild(view, it) }
        garvoLorContainerRouter = null
    }

    // Publishes this container's interactor once the weekly earnings view is built.
    private fun buildCydeNixRouter(
        params: CydeNixViewParams,
        parentViewGroup: ViewGroup
    ) = cydeNixViewBuilder.build(parentViewGroup,params).also {
        // Emits the container's own interactor wrapped in Some, not the router that was just
        // built.
        cydeNixViewRelay.onNext(PresentValue(interactor))
    }


    /**
     * The flow is fixed to AppFlow.UNDEFINED_FLOW. also stores the router before attachChild
     * receives it, so it is tracked as soon as it is built.
     */
    private fun buildGarvoTixRouter(
        msisdn: String,
        orderId: String,
        viewGroup: ViewGroup
    ): GarvoTixContainerRouter = garvoTixContainerBuilder.build(
        viewGroup, GarvoTixContainerParams(
            msisdn,
            orderId,
            AppFlow.UNDEFINED_FLOW
        )
    ).also { garvoTixContainerRouter = it }
}
