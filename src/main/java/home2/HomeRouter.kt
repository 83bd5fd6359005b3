/*
 * Manages the home screen's child flows. Each attach method builds a child router into a fixed
 * FrameLayout through attachChild, and each detach method passes the stored router to detachChild
 * and clears the reference. The home slot holds either the offline or the online child. The
 * accept-order slot is shared by both accept-order builders and the schedule-order builder. The
 * nullable child fields are the state that the detach and is…Attached methods read, so a detach
 * has no effect unless a matching attach stored a router first.
 */
package home2

import acceptorder.container.AcceptOrderContainerDependency
import acceptorder.container2.AcceptOrderContainerBuilder
import acceptorder.container2.AcceptOrderContainerRouter
import ixdatia.IxdaTiaBuilder
import ixdatia.IxdaTiaRouter2
import minetec.IxdaTiaDependency
import android.view.ViewGroup
import android.widget.FrameLayout
import app.incentives.IncentiveBuilder
import app.incentives.IncentiveRouter
import app.lorvinor.LorviNorBuilder
import app.lorvinor.LorviNorRouter
import app.orderflow.OrderFlowDependency
import app.orderflow3.OrderFlowBuilder
import app.orderflow3.OrderFlowRouter
import app.root.home.LorviNorDependency
import app.jalmelor.JalmeLorContainerDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.HomeView
import home.ChildFlowAttacher
import home2.HomeBuilder.HomeBuilderComponent
import incentives2.IncentiveDependency as SharedDependency
import kotlinx.coroutines.Dispatchers
import brimenex.BrimeNexBuilder
import brimenex.BrimeNexRouter
import brimenex2.BrimeNexDependency
import jalmelor.JalmeLorBuilder
import jalmelor.JalmeLorContainerRouter
import obtevo.container.ObteVoContainerBuilder
import obtevo.container.ObteVoContainerRouter
import obtevo.container2.ObteVoContainerDependency

/**
 * Every child builder is injected through the constructor, and the main dispatcher is handed to
 * BaseViewRouterV2 together with the view, interactor and component.
 */
class HomeRouter(
    view: HomeView,
    component: HomeBuilderComponent,
    interactor: HomeScopeInteractor,
    private val brimeNexBuilder: BrimeNexBuilder,
    private val lorviNorBuilder: LorviNorBuilder,
    private val ixdaTiaBuilder: IxdaTiaBuilder,
    private val ixdaTiaV2Builder: AcceptOrderContainerBuilder,
    private val orderFlowBuilder: OrderFlowBuilder,
    private val jalmeLorBuilder: JalmeLorBuilder,
    private val incentiveBuilder: IncentiveBuilder,
    private val porterObteVoBuilder: ObteVoContainerBuilder
) : BaseViewRouterV2<HomeView, HomeScopeInteractor, HomeBuilderComponent>(view, interactor, component, Dispatchers.Main), ChildFlowAttacher {

    /**
     * Holds whichever of the offline or online child is in homeContainer. It is assigned from
     * attachChild's return value in attachOffline and attachOnline, not inside a build helper.
     */
    var attachedHomeRouter: BaseViewRouterV2<*, *, *>? = null
        private set
    /**
     * Both accept-order builders write this field, so it holds whichever version attached last,
     * and either detachIxdaTia or detachIxdaTiaV2 removes it.
     */
    var acceptOrderRouter: BaseViewRouterV2<*, *, *>? = null
        private set
    var orderRouter: OrderFlowRouter? = null
        private set

    /**
     * Lives in acceptOrderContainer like the accept-order child but is tracked separately, so
     * detaching one leaves the other's reference untouched.
     */
    var scheduleOrderRouter: BaseViewRouterV2<*, *, *>? = null
        private set
    var incentivePopupRouter: BaseViewRouterV2<*, *, *>? = null
        private set
    /**
     * Private with no query method, so only attachGarmeLia and detachGarmeLia touch it.
     */
    private var garmeLiaRouter: ObteVoContainerRouter? = null

    /**
     * The !! makes construction throw if the inflated view lacks any of these five ids, so all
     * container lookups must succeed before the router exists.
     */
    private val homeContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.home_container)!!
    private val orderFlowContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.orderflow_container)!!
    private val acceptOrderContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.accept_order_container)!!
    private val incentivesContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.incentives_container)!!
    private val garmeLiaContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.fr_support_flow_container)!!

    /**
     * Unlike the other helpers, the offline and online builders record nothing themselves; their
     * callers store the result in attachedHomeRouter.
     */
    private fun buildOfflineRouter(router: HomeRouter, dependency: BrimeNexDependency, group: ViewGroup): BrimeNexRouter =
        router.brimeNexBuilder.build(router.homeContainer, dependency)

    private fun buildOnlineRouter(router: HomeRouter, dependency: LorviNorDependency, group: ViewGroup): LorviNorRouter =
        router.lorviNorBuilder.build(router.homeContainer, dependency)

    /**
     * The also block stores the new child before it returns into attachChild, so isXAttached-style
     * checks see it as soon as the builder runs.
     */
    private fun buildAcceptOrderRouter(router: HomeRouter, dependency: IxdaTiaDependency, group: ViewGroup): IxdaTiaRouter2 =
        router.ixdaTiaBuilder.build(router.acceptOrderContainer, dependency).also { router.acceptOrderRouter = it }

    private fun buildAcceptOrderRouterV2(router: HomeRouter, dependency: AcceptOrderContainerDependency, group: ViewGroup): AcceptOrderContainerRouter =
        router.ixdaTiaV2Builder.build(router.acceptOrderContainer, dependency).also { router.acceptOrderRouter = it }

    /**
     * The order flow builder takes the params and listener unpacked from the dependency rather
     * than the dependency object itself.
     */
    private fun buildOrderRouter(router: HomeRouter, dependency: OrderFlowDependency, group: ViewGroup): OrderFlowRouter =
        router.orderFlowBuilder.build(router.orderFlowContainer, dependency.params, dependency.listener).also { router.orderRouter = it }

    private fun buildIncentivesPopupRouter(router: HomeRouter, dependency: SharedDependency, group: ViewGroup): IncentiveRouter =
        router.incentiveBuilder.build(router.incentivesContainer, dependency).also { router.incentivePopupRouter = it }

    private fun buildScheduleOrderRouter(router: HomeRouter, dependency: JalmeLorContainerDependency, group: ViewGroup): JalmeLorContainerRouter =
        router.jalmeLorBuilder.build(router.acceptOrderContainer, dependency).also { router.scheduleOrderRouter = it }

    private fun buildGarmeLiaRouter(router: HomeRouter, dependency: ObteVoContainerDependency, group: ViewGroup): ObteVoContainerRouter =
        router.porterObteVoBuilder.build(router.garmeLiaContainer, dependency)
            .also { router.garmeLiaRouter = it }

    /**
     * Serves both detachOffline and detachOnline, since only one home child is tracked. The null
     * check makes a second call a no-op.
     */
    private suspend fun detachHomeRouter() {
        attachedHomeRouter?.let {
            detachChild(homeContainer, it)
            attachedHomeRouter = null
        }
    }

    override suspend fun attachIxdaTia(acceptOrderDependency: IxdaTiaDependency) {
        attachChild(acceptOrderContainer) {
            buildAcceptOrderRouter(this, acceptOrderDependency, it)
        }
    }

    override suspend fun attachIxdaTiaV2(acceptOrderDependency: AcceptOrderContainerDependency) {
        attachChild(acceptOrderContainer) {
            buildAcceptOrderRouterV2(this, acceptOrderDependency, it)
        }
    }

    override suspend fun attachIncentivesPopup(dependency: SharedDependency) {
        attachChild(incentivesContainer) {
            buildIncentivesPopupRouter(this, dependency, it)
        }
    }

    override suspend fun attachOffline(brimeNexDependency: BrimeNexDependency) {
        // Replaces the field reference without detaching a previous home child, so callers pair
        // this with detachOffline or detachOnline.
        attachedHomeRouter = attachChild(homeContainer) {
            buildOfflineRouter(this, brimeNexDependency, it)
        }
    }

    override suspend fun attachOnline(lorviNorDependency: LorviNorDependency) {
        attachedHomeRouter = attachChild(homeContainer) {
            buildOnlineRouter(this, lorviNorDependency, it)
        }
    }

    override suspend fun attachOrderFlow(orderFlowDependency: OrderFlowDependency) {
        attachChild(orderFlowContainer) {
            buildOrderRouter(this, orderFlowDependency, it)
        }
    }

    override suspend fun attachJalmeLor(dependency: JalmeLorContainerDependency) {
        // Removes any earlier schedule-order child first; otherwise the old child would stay in
        // acceptOrderContainer after its reference is overwritten and could no longer be detached.
        detachJalmeLor()
        attachChild(acceptOrderContainer) {
            buildScheduleOrderRouter(this, dependency, it)
        }
    }

    override suspend fun attachGarmeLia(obteVoContainerDependency: ObteVoContainerDependency) {
        attachChild(garmeLiaContainer) {
            buildGarmeLiaRouter(this, obteVoContainerDependency, it)
        }
    }

    /**
     * Behaves identically to detachIxdaTiaV2, since both versions share one field and container.
     */
    override suspend fun detachIxdaTia() {
        acceptOrderRouter?.let {
            detachChild(acceptOrderContainer, it)
            acceptOrderRouter = null
        }
    }

    override suspend fun detachIxdaTiaV2() {
        acceptOrderRouter?.let {
            detachChild(acceptOrderContainer, it)
            acceptOrderRouter = null
        }
    }

    override suspend fun detachIncentivesPopup() {
        incentivePopupRouter?.let {
            detachChild(incentivesContainer, it)
        }
        // Cleared outside the let, but the outcome matches the other detach methods: null stays
        // null and a stored router is detached then dropped.
        incentivePopupRouter = null
    }

    override suspend fun detachOffline() {
        detachHomeRouter()
    }

    override suspend fun detachOnline() {
        detachHomeRouter()
    }

    override suspend fun detachOrderFlow() {
        orderRouter?.let {
            detachChild(orderFlowContainer, it)
            orderRouter = null
        }
    }

    override suspend fun detachJalmeLor() {
        scheduleOrderRouter?.let {
            detachChild(acceptOrderContainer, it)
            scheduleOrderRouter = null
        }
    }

    override suspend fun detachGarmeLia() {
        garmeLiaRouter?.let {
            detachChild(garmeLiaContainer, it)
            garmeLiaRouter = null
        }
    }

    /**
     * These checks read only the stored fields, which are set when the builder returns and cleared
     * only by the matching detach method.
     */
    override fun isIncentivesPopupAttached(): Boolean =
        incentivePopupRouter != null

    override fun isOrderFlowAttached(): Boolean =
        orderRouter != null

    override fun isJalmeLorAttached(): Boolean =
        scheduleOrderRouter != null
}
