/*
 * Builds the TalbeRen screen. It inflates a ComposeFrameLayoutContainer and assembles a Dagger
 * component from the parent component, the view, a new upstream bridge and the shared
 * dependencies. It then binds the view to the interactor's vmStream and to the bridge's event
 * handler. The interactor receives the router before the router is returned. ParentComponent lists
 * what the parent must provide, and BuiltComponent exposes the interactor and router that build()
 * reads back.
 */
package jalbeno

import com.uber.rib.core.ViewBuilder
import rib.RibComponent
import android.view.LayoutInflater
import android.view.ViewGroup
import cash.analytics.TalbeRenAnalytics
import talberen.TalbeRenComposeView
import talberen.TalbeRenUpstreamBridge
import garriria.TalbeRenDependency as SharedDependencies
import calsadex.TalbeRenRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor

class TalbeRenBuilder(
    dependency: ParentComponent
) : ViewBuilder<ComposeFrameLayoutContainer,
    TalbeRenRouter,
    TalbeRenBuilder.ParentComponent>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the view is only created here and attached elsewhere. The cast
        // requires the layout's root to be a ComposeFrameLayoutContainer.
        return inflater.inflate(
            R.layout.fragment_cash_collection,
            parentViewGroup,
            false
        ) as ComposeFrameLayoutContainer
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: SharedDependencies
    ): TalbeRenRouter {
        // createView obtains the view through inflateView above.
        val view = createView(parentViewGroup)
        // A new bridge is made on every build. The same instance is bound into the graph and
        // supplies uiEventsHandler to the view, so both share one bridge.
        val composeBridge = TalbeRenUpstreamBridge()
        val builtComponent = DaggerTalbeRenComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()
        // The view draws each value from the interactor's vmStream through
        // TalbeRenComposeView.
        view.initialize(
            uiStateFlow = builtComponent.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = { vm, uiHandler, modifier ->
                TalbeRenComposeView(vm, uiHandler, modifier)
            }
        )
        // The router is assigned to the interactor here rather than injected, and this happens
        // before the router is handed to the caller.
        builtComponent.interactorMP().router = builtComponent.router()
        return builtComponent.router()
    }

    /**
     * Dagger generates DaggerTalbeRenComponent from this. ParentComponent's methods become
     * available to the graph, and TalbeRenModule provides the interactor and router.
     */
    @dagger.Component(
        dependencies = [
            TalbeRenBuilder.ParentComponent::class
        ],
        modules = [
            TalbeRenModule::class
        ]
    )
    /**
     * All four instances bound in Builder must be supplied before build(), as build() in
     * TalbeRenBuilder does.
     */
    interface Component :
        RibComponent<TalbeRenRibInteractor>, BuiltComponent {

        @dagger.Component.Builder
        interface Builder {

            /**
             * Unlike the other three, this one is a component dependency rather than a bound
             * instance, so the graph gets its provision methods.
             */
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(
                composeBridge: TalbeRenUpstreamBridge
            ): Builder

            @BindsInstance
            fun sharedDependency(
                sharedDependency: SharedDependencies
            ): Builder

            fun build(): Component
        }
    }

    /**
     * Besides this repository and analytics, TalbeRenModule also reads strings, locale, app
     * state and the exception handler from this component.
     */
    interface ParentComponent : RibDependency {
        fun talbeRenRepo(): TalbeRenRepository
        fun talbeRenAnalytics(): TalbeRenAnalytics
    }

    /**
     * Component extends this, which lets build() fetch the interactor and router from the finished
     * graph.
     */
    interface BuiltComponent {
        fun interactorMP(): TalbeRenInteractor
        fun router(): TalbeRenRouter
    }
}
