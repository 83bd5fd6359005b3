/*
 * Builds the cancellation container from a full-size FrameLayout and a Dagger component, which
 * wires the parent's services, that view and a caller-supplied CancellationContainerDependency
 * into one graph. build creates the view, assembles the component, gives the shared interactor its
 * router and returns that router. The same component also serves as the parent for the ElnoTor and
 * LorriTro child builders.
 */
package app.cancellation.container

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.cancellation.confirmation2.LorriTroBuilder
import cancellationreason.ElnoTorBuilder
import cancellation.container.CancellationContainerDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor

class CancellationContainerBuilder(
    dependency: CancellationContainerParentComponent
) : ViewBuilder<FrameLayout, CancellationContainerRouter, CancellationContainerBuilder.CancellationContainerParentComponent>(dependency) {

    /**
     * A new component is built on every call, so each container gets the sharedDependency passed
     * in here.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: CancellationContainerDependency): CancellationContainerRouter {
        val view = createView(parentViewGroup)
        val component = DaggerCancellationComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The interactor is given the router before the router is returned to the caller, so it
        // already holds a router when the RIB starts.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * Nothing is inflated from XML: a plain FrameLayout that fills its parent in both directions
     * hosts the child views.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    interface CancellationContainerParentComponent : RibDependency

    interface CancellationContainerComponent {
        fun router(): CancellationContainerRouter

        fun interactorMP(): CancellationContainerInteractor
    }

    @Component(
        modules = [CancellationContainerModule::class],
        dependencies = [CancellationContainerParentComponent::class]
    )
    /**
     * Because this component extends both child parent-component interfaces, it can be passed
     * straight to ElnoTorBuilder and LorriTroBuilder.
     */
    interface CancellationContainerBuildComponent : RibComponent<CancellationContainerScope>,
        CancellationContainerComponent,
        ElnoTorBuilder.ElnoTorParentComponent,
        LorriTroBuilder.ParentComponent {
        @Component.Builder
        interface CancellationContainerComponentBuilder {
            /**
             * view and sharedDependency are bound as instances, so module methods can take
             * FrameLayout and CancellationContainerDependency as parameters, while parentComponent
             * exposes the parent's provision methods.
             */
            @BindsInstance
            fun view(view: FrameLayout): CancellationContainerComponentBuilder

            fun parentComponent(component: CancellationContainerParentComponent): CancellationContainerComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: CancellationContainerDependency): CancellationContainerComponentBuilder

            fun build(): CancellationContainerBuildComponent
        }
    }
}
