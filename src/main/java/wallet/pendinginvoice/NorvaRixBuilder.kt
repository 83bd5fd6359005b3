/*
 * Builds the NorvaRix screen. A Dagger component is assembled from the parent component, a fresh
 * RibView, the host view group and the shared dependency. NorvaRixModule then turns these into the
 * shared interactor and the router. build() reads both back through BuiltComponent and gives the
 * interactor a router before returning one to the caller.
 */
package wallet.pendinginvoice

import rib.RibBuilder
import rib.RibComponent
import rib.RibView
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor
import norvarix.NorvaRixDependency

class NorvaRixBuilder(
    dependency: NorvaRixBuilder.NorvaRixParentComponent,
) : RibBuilder<NorvaRixRouter, NorvaRixBuilder.NorvaRixParentComponent>(
    dependency,
) {

    fun build(
        viewGroup: ViewGroup,
        sharedDependency: NorvaRixDependency,
    ): NorvaRixRouter {
        // Dagger's builder throws IllegalStateException from build() if any of the four inputs
        // below is not set.
        val component = DaggerNorvaRixComponent.builder()
            .parentComponent(dependency)
            .view(RibView())
            .viewGroup(viewGroup)
            .sharedDependency(sharedDependency)
            .build()

        val interactor = component.interactorMP()

        interactor.router = component.router()

        return component.router()
    }

    interface NorvaRixParentComponent : RibDependency

    /**
     * These accessors are how build() reads the interactor and router out of the graph.
     */
    interface BuiltComponent {
        fun interactorMP(): NorvaRixInteractor

        fun router(): NorvaRixRouter
    }

    @Component(
        dependencies = [NorvaRixBuilder.NorvaRixParentComponent::class],
        modules = [NorvaRixModule::class],
    )
    /**
     * Combines the RibComponent contract, typed on the interactor scope, with the accessors used
     * by build().
     */
    interface NorvaRixComponent : RibComponent<NorvaRixInteractorScope>, BuiltComponent {

        @Component.Builder
        interface NorvaRixComponentBuilder {
            fun build(): NorvaRixComponent

            fun parentComponent(component: NorvaRixParentComponent): NorvaRixComponentBuilder

            /**
             * build() passes a new RibView on every call, so no view instance is shared between
             * builds.
             */
            @BindsInstance
            fun view(view: RibView): NorvaRixComponentBuilder

            @BindsInstance
            fun viewGroup(viewGroup: ViewGroup): NorvaRixComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: NorvaRixDependency): NorvaRixComponentBuilder
        }
    }
}
