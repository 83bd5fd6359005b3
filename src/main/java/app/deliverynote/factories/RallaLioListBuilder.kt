/*
 * Assembles the list screen. It inflates the view, then builds the Dagger component from the
 * parent component, the view, its binding, a fresh bridge and the shared dependency. It then links
 * the interactor to its router and document scanner and starts the view. The component interface
 * also extends the parent interfaces of the child builders, so one component can feed every child
 * screen.
 */
package app.deliverynote.factories

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.RallaLioListViewBinding
import app.pendinglist.RallaLioListBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex.RallaLioListView
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import quadedor.QuadeDorBuilder
import lanlabex.wiring.RallaLioListDependency
import peldetor.di.TellaToBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import beltezo.ObtaViaCreatorBuilder
import orderflow.zallatra2.ZallaTraBuilder
import app.deliverynote.pendingnote.ObleVioBuilder

class RallaLioListBuilder(dependency: ParentComponent) :
    ViewBuilder<RallaLioListView, RallaLioListRouter, RallaLioListBuilder.ParentComponent>(
            dependency
    ) {

    /**
     * What the enclosing screen must supply to this screen's graph.
     */
    interface ParentComponent : RibDependency {
        fun deliveryNoteRepo(): DeliveryNoteRepo
        fun deliveryNoteAnalytics(): DeliveryNoteActions
    }

    interface RallaLioListComponent :
        RibComponent<RallaLioInteractor2>,
        Exports,
        QuadeDorBuilder.QuadeDorParentComponent,
        ObleVioBuilder.ObleVioParentComponent,
        ZallaTraBuilder.ParentDependency,
        ObtaViaCreatorBuilder.ParentComponent,
        TellaToBuilder.ParentComponent {

        /**
         * Used by build() below, which calls every setter before build().
         */
        interface Builder {
            fun composeUpstreamBridge(composeBridge: RallaLioListBridge): Builder
            fun parentComponent(component: ParentComponent): Builder
            fun view(view: RallaLioListView): Builder
            fun bindView(binding: RallaLioListViewBinding): Builder
            fun sharedDependency(sharedDependency: RallaLioListDependency): Builder
            fun build(): RallaLioListComponent
        }
    }

    /**
     * Lets build() reach the interactor and router after the component exists.
     */
    interface Exports {
        fun interactorMP(): RallaLioListInteractor

        fun router(): RallaLioListRouter
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: RallaLioListDependency): RallaLioListRouter {
        // One bridge per build. The same instance goes into the component and to view.initialize,
        // which is how the view's UI events reach the graph.
        val composeUpstreamBridge = RallaLioListBridge()
        val view = createView(parentViewGroup)

        val component = DaggerRallaLioListComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .bindView(binding = RallaLioListViewBinding.bind(view))
            .build()

        val router = component.router()
        // The router and scanner are set on the interactor as properties rather than through its
        // constructor. The provider for interactorMP is scoped, so these three calls reach one
        // instance.
        component.interactorMP().router = router
        component.interactorMP().pdfCaptureManager = component.pdfCaptureManager()
        // Starts the view only after the interactor is wired, so it renders the interactor's
        // vmStream and sends UI events through the bridge.
        view.initialize(component.interactorMP().vmStream, composeUpstreamBridge.uiEventsHandler)

        return router
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RallaLioListView {
        // The root of activity_pending_notes must be a RallaLioListView, or this cast throws.
        // attachToRoot is false, so the view is not added to parentViewGroup here.
        return inflater.inflate(/* resource = */ R.layout.activity_pending_notes, /* root = */ parentViewGroup, /* attachToRoot = */ false) as RallaLioListView
    }

    companion object
}
