/*
 * Builds the recent-order screen: it inflates a Compose frame container, creates a Dagger
 * component for one screen instance and connects the interactor, router and view. Each build()
 * call makes a fresh event bridge, binds it into the component and gives its handler to the view,
 * so UI events and injected code share one bridge. The parent component supplies the app-wide
 * services the module reads, and the build result exposes the scoped interactor and router. The
 * router must be set on the interactor and the view initialized before the router is handed back.
 */
package app.obtevo.recentorder

import analytics7.EventRecorder2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.milatro.MilaTroDependency
import app.garmelia.MilaTroUIEventBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.obtevo.recentorder.MilaTroInteractor
import javax.inject.Scope
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

// Keeps a single interactor and router per built component.
@Scope
@Retention(AnnotationRetention.BINARY)
internal annotation class RecentOrderScope

/**
 * The parent dependency passed here is the one createView and build() read through the inherited
 * dependency property.
 */
class RecentOrderBuilder(
    dependency: RecentOrderParentComponent,
) : ViewBuilder<ComposeFrameLayoutContainer, RecentOrderRouter, RecentOrderBuilder.RecentOrderParentComponent>(dependency) {
    /**
     * Every call produces a separate component graph, so two calls yield two interactors, routers
     * and bridges that do not share state.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: MilaTroDependency): RecentOrderRouter {
        val view = createView(parentViewGroup)

        // The same instance is bound into the component below and its handler is passed to the
        // view, linking UI events to anything injected with the bridge.
        val composeUpstreamBridge = MilaTroUIEventBridge()

        // All four builder methods must be called before build(); Dagger's build() throws
        // IllegalStateException if a required dependency or bound instance is missing.
        val component=DaggerRecentOrderComponent.builder()
            .parentComponent(dependency)
        val result = component
            .view(view)
            .sharedDependency(sharedDependency)
            .composeUpstreamBridge(composeUpstreamBridge)
            .build()

        // Attach interactor systems to the interactor layer
        result.interactorMP().router = result.router()

        // Attach view layer systems with viewModel, renderer and uiEventsHandler
        view.initialize(
            uiStateFlow = result.interactorMP().vmStream,
            uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
            content = RecentOrderComposables.recentOrderLambda
        )
        // Because the router is @RecentOrderScope, this is the same object that was just assigned
        // to the interactor.
        return result.router()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params; the cast fails with
     * ClassCastException if the layout root is not a ComposeFrameLayoutContainer.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        return inflater.inflate(R.layout.view_container_compose_frame_layout, parentViewGroup, false) as ComposeFrameLayoutContainer
    }

    @RecentOrderScope
    @Component(
        modules = [
            RecentOrderModule::class,
        ],
        dependencies = [RecentOrderParentComponent::class]
    )
    interface RecentOrderComponent : RibComponent<RecentOrderRibInteractor>, RecentOrderBuildResult {
        @Component.Builder
        interface RecentOrderComponentBuilder {
            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): RecentOrderComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: MilaTroDependency): RecentOrderComponentBuilder

            fun parentComponent(component: RecentOrderParentComponent): RecentOrderComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: MilaTroUIEventBridge): RecentOrderComponentBuilder

            fun build(): RecentOrderComponent
        }
    }

    /**
     * Lets build() fetch the scoped interactor and router directly from the finished component.
     */
    interface RecentOrderBuildResult {
        fun interactorMP(): MilaTroInteractor
        fun router(): RecentOrderRouter
    }

    /**
     * Redeclares eventRecorder() with EventRecorder2 as its return type, the type the module hands
     * to the factory.
     */
    interface RecentOrderParentComponent : RibDependency {
        override fun eventRecorder(): EventRecorder2
    }
}
