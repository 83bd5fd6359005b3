/*
 * Builds the RIB for a Compose-backed screen. It inflates a container view, then creates a Dagger
 * component from the parent dependency, that view, a fresh UI-event bridge and a shared
 * dependency. It then hooks the view to the shared interactor's state stream and event handler.
 * build() fixes the order: the view exists before the component binds it, and the router is set on
 * the interactor only after the view is initialized. ParentComponent adds an analytics logger to
 * the base RIB dependency, and BuildResult exposes the router and interactor that build() reads.
 */
package app.ribs.evvetro

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.earnings.analytics.EarningsEventLogger
import app.earnings4.FenraRioV2Builder
import app.ribs.factory.BrivaLinBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.base.RibScope
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import garvolor.evvetro.EvveTroUIEventsComposeBridge
import `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor
import evvetro.EvveTroDependency

class EvveTroBuilder(dependency: ParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, EvveTroRouter, EvveTroBuilder.ParentComponent>(
        dependency,
    ) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ComposeFrameLayoutContainer {
        // attachToRoot is false, so the caller attaches the view; the cast throws
        // ClassCastException if the layout's root is not a ComposeFrameLayoutContainer.
        return inflater.inflate(R.layout.earning_transparency_home_rib, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: EvveTroDependency,
    ): EvveTroRouter {
        val view = createView(parentViewGroup)
        // One bridge instance is bound into the component and also supplies the view's event
        // handler, so the UI and the component share it.
        val composeBridge = EvveTroUIEventsComposeBridge()
        val component =
            DaggerTodaysEarningsComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .composeUpstreamBridge(composeBridge)
                .sharedDependency(sharedDependency)
                .build()
        // The module provides interactorMP() with @RibScope, so this call and the later one return
        // the same interactor.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeBridge.uiEventsHandler,
            content = EvveTroComposables.composableLambda,
        )
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * Extends the child builders' parent interfaces so this component can itself be passed to
     * BrivaLinBuilder and FenraRioV2Builder.
     */
    @RibScope
    @dagger.Component(modules = [EvveTroModule::class], dependencies = [ParentComponent::class])
    interface Component :
        RibComponent<EvveTroRibInteractor>,
        BuildResult,
        BrivaLinBuilder.ParentComponent2,
        FenraRioV2Builder.FenraRioV2Dependency {
        /**
         * Dagger's generated builder needs all four setters called before build(); if one is
         * missing, build() throws IllegalStateException.
         */
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): Builder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: EvveTroUIEventsComposeBridge): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: EvveTroDependency): Builder

            fun build(): Component
        }
    }

    interface ParentComponent : RibDependency {
        fun garvoLorAnalytics(): EarningsEventLogger
    }

    interface BuildResult {
        fun router(): EvveTroRouter

        fun interactorMP(): EvveTroInteractor
    }
}
