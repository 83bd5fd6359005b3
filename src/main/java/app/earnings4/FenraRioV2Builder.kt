/*
 * Builds a screen as a RIB by inflating its view and assembling the injected component around the
 * parent dependency, a fresh bridge and the shared dependency. build then wires the pieces
 * together. It gives the shared interactor its router and feeds the view the interactor's
 * view-model stream and the bridge's UI event handler before returning the router.
 */
package app.earnings4

import app.veldenor.listener.GarvoTixContainerBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario.FenraRioV2View
import app.earnings.analytics.EarningsEventLogger
import `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import fenrario.FenraRioBridge
import lorretro.FenraRioV2Dependency as FenraRioV2SharedDependency

class FenraRioV2Builder(dependency: FenraRioV2Dependency) : ViewBuilder<FenraRioV2View, FenraRioV2Router, FenraRioV2Builder.FenraRioV2Dependency>(dependency) {
    /**
     * Adds the analytics logger to the RibDependency members, and the module passes it on to the
     * interactor factory.
     */
    interface FenraRioV2Dependency: RibDependency{
        fun earningsTransparencyAnalytics(): EarningsEventLogger
    }
    interface FenraRioV2Component{
        fun router(): FenraRioV2Router
        fun interactorMP(): FenraRioV2Interactor
    }

    interface FenraRioV2ParentComponent: RibComponent<FenraRioV2InteractorImpl>, FenraRioV2Component, GarvoTixContainerBuilder.ParentComponent {

        interface Builder{
            fun build(): FenraRioV2ParentComponent
            fun parentComponent(component: FenraRioV2Dependency): Builder
            fun composeUpstreamBridge(composeBridge: FenraRioBridge): Builder
            fun view(view: FenraRioV2View): Builder
            fun sharedDependency(sharedDependency: FenraRioV2SharedDependency): Builder
            }
        }

    fun build(
        parentViewGroup : ViewGroup,
        sharedDependency: FenraRioV2SharedDependency
    ): FenraRioV2Router{
        // A new bridge is made on each build and given to both the component and the view, so the
        // view's UI events go through the same bridge the component received.
        val bridge = FenraRioBridge()
        val view = createView(parentViewGroup)
        return FenraRioComponent
            .builder()
            .parentComponent(dependency)
            .composeUpstreamBridge(bridge)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
            .run {
                // Must happen before the router is returned, because the shared interactor reaches
                // its router through this field, for example when detaching the trip detail on
                // back press.
                interactorMP().router = router()
                view.initialize(interactorMP().vmStream, bridge.uiEventsHandler)
                router()
            }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FenraRioV2View {
        // attachToRoot is false, and the parent is used only for layout params. The cast fails if
        // the layout root is not a FenraRioV2View.
        return inflater.inflate(R.layout.weekly_view, parentViewGroup, false) as FenraRioV2View
    }
}
