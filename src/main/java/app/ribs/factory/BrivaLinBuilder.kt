/*
 * Builds the BrivaLin RIB by inflating a Compose container view and creating a Dagger component
 * from the parent component, the view, a new compose bridge and the shared dependency. It then
 * connects the view to the interactor's view-model stream and to the bridge's UI event handler.
 * The generated component also implements the incentives and trips parent interfaces, so child
 * builders can use it directly. The steps in build depend on their order: the view must exist
 * before the component binds it, and the router is set on the interactor before it is returned.
 */
package app.ribs.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.earnings.analytics.EarningsEventLogger
import app.earnings.transparency.BrivaLinComposeBridge
import app.earnings.transparency.BrivaLinScreen
import app.garvolor.incentives.GalnoRioBuilder.GalnoRioParentComponent
import app.garvolor.trips2.TripsBuilder.TripsParentComponent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor
import brivalin.BrivaLinDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class BrivaLinBuilder(dependency: ParentComponent2) :
    ViewBuilder<ComposeFrameLayoutContainer, BrivaLinRouter, BrivaLinBuilder.ParentComponent2>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: BrivaLinDependency
    ): BrivaLinRouter {
        // createView calls inflateView below, and its result is asserted non-null when it is bound
        // into the component.
        val view = createView(parentViewGroup)

        // A new bridge is made for each build, and the same instance is bound into the component
        // and supplies the view's UI event handler.
        val composeBridge = BrivaLinComposeBridge()
        val component: Component = GarvoLorComponent.builder()
            .parentComponent(dependency)
            .view(view!!)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()

        // Gives the view the interactor's view-model stream, the bridge's event handler and a
        // lambda that renders BrivaLinScreen with the view model, handler and modifier it
        // receives.
        view.initialize(
            component.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            { vm, uiEventsHandler, modifier ->
                BrivaLinScreen(vm, uiEventsHandler, modifier)
            }
        )

        // router() is scoped in BrivaLinModule, so both calls return the same router, and it is
        // assigned to the interactor before the caller gets it.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // Inflated with attachToRoot set to false, so the view is not added to parentViewGroup
        // here.
        return inflater.inflate(R.layout.view_compose_container, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    /**
     * Only these two accessors are used by build: the scoped interactor and the router.
     */
    interface Component {
        fun interactorMP(): BrivaLinInteractor

        fun router(): BrivaLinRouter
    }

    /**
     * Extends both child parent interfaces so BrivaLinModule can pass this component
     * straight to the incentives and trips builders.
     */
    @BindingScope
    @dagger.Component(modules = [BrivaLinModule::class], dependencies = [ParentComponent2::class])
    interface BrivaLinComponent2 : RibComponent<BrivaLinNode>,
        BrivaLinBuilder.Component,
        GalnoRioParentComponent,
        TripsParentComponent {
        @dagger.Component.Builder
        interface Builder {
            fun build(): BrivaLinComponent2

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: BrivaLinComposeBridge): Builder

            fun parentComponent(component: ParentComponent2): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: BrivaLinDependency): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder
        }
    }

    /**
     * The earnings logger from here becomes the interactor's analytics in BrivaLinModule.
     */
    interface ParentComponent2 : RibDependency {
        fun earningsTransparencyAnalytics(): EarningsEventLogger
    }
}
