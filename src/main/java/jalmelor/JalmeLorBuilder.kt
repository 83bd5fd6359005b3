/*
 * Builds the JalmeLor screen: it inflates the view, then creates a JalmeLorComponent from the
 * parent component, that view and the shared dependency, and returns the component's router. The
 * component is also the parent component for five child builders, so their dependencies resolve
 * through this graph. The shared interactor gets the router inside build before it returns, so
 * callers receive a router that is already wired.
 */
package jalmelor

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.data.order.OrderDetailsDao
import app.norvolio.NorvoLioBuilder
import app.jalmelor.JalmeLorContainerDependency
import galnovo.GalnoVoScreenBuilder
import cancellationnotification2.CancellationNotificationBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.jalmelor.view.JalmeLorView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor
import javax.inject.Scope
import scheduleorder.di.GalbeLioBuilder
import alvemex.AlveMexBuilder

/**
 * Providers marked with this scope give one instance per JalmeLorComponent, so each build call
 * gets its own router and interactor.
 */
@Scope
annotation class JalmeLorScope

class JalmeLorBuilder(
    dependency: JalmeLorParentComponent,
) : ViewBuilder<JalmeLorView, JalmeLorContainerRouter, JalmeLorBuilder.JalmeLorParentComponent>(dependency) {

    /**
     * The view is inflated first because it is bound into the graph. The router is set on
     * interactorMP before the return, and both router() calls give the same object because its
     * provider is scoped.
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: JalmeLorContainerDependency
    ): JalmeLorContainerRouter {
        val view = createView(parentViewGroup)
        val buildResult = DaggerJalmeLorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        buildResult.interactorMP().router = buildResult.router()
        return buildResult.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): JalmeLorView {
        // attachToRoot is false, so the caller adds the view to the parent. The cast throws if the
        // layout's root is not a JalmeLorView.
        return inflater.inflate(R.layout.brtac_schedule_order_flow, parentViewGroup, false) as JalmeLorView
    }

    /**
     * Besides orderRepository, JalmeLorModule reads the exception handler, strings repo,
     * jaltaRenUseCase and developer-option flag from this type. Those methods are not declared
     * here, so they come through RibDependency.
     */
    interface JalmeLorParentComponent : RibDependency {
        fun orderRepository(): OrderDetailsDao
    }

    @JalmeLorScope
    @Component(
        modules = [
            JalmeLorModule::class,
        ],
        dependencies = [
            JalmeLorParentComponent::class,
        ],
    )
    /**
     * Because it implements each child's parent interface, JalmeLorModule can pass this component
     * directly into every child builder.
     */
    interface JalmeLorComponent :
        RibComponent<JalmeLorInteractor>,
        JalmeLorBuildResult,
        AlveMexBuilder.ParentComponent,
        GalbeLioBuilder.GalbeLioParentComponent,
        GalnoVoScreenBuilder.Dependency,
        NorvoLioBuilder.ParentComponent,
        CancellationNotificationBuilder.ParentComponent {

        @Component.Builder
        interface JalmeLorComponentBuilder {
            /**
             * Bound as FrameLayout, so bindings must ask for FrameLayout, not
             * JalmeLorView.
             */
            @BindsInstance
            fun view(view: FrameLayout): JalmeLorComponentBuilder

            fun parentComponent(parentComponent: JalmeLorParentComponent): JalmeLorComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: JalmeLorContainerDependency): JalmeLorComponentBuilder

            fun build(): JalmeLorComponent
        }
    }

    /**
     * Exposes the router and the shared interactor so that build can hand one to the other.
     */
    interface JalmeLorBuildResult {
        fun router(): JalmeLorContainerRouter

        fun interactorMP(): JalmeLorContainerInteractor
    }
}
