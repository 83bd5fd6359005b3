/*
 * Builds the container screen by inflating its view, assembling a Dagger component from the parent
 * component, that view and the caller's ContainerDependency, and returning the router the
 * component provides. The shared interactor is created inside the component, so build() only links
 * it to the router after the component exists. Until that assignment runs, the shared interactor
 * has no router. Because the component also extends the child builders' parent interfaces, the
 * router can build Loading, Failure and EvveTro children from the same component.
 */
package app.alrarex

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alrarex.container.ContainerDependency
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.ribs.evvetro.EvveTroBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.container.GarvoLorContainerView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class GarvoLorContainerBuilder(dependency: ParentComponent) :
    ViewBuilder<GarvoLorContainerView, GarvoLorContainerRouter, GarvoLorContainerBuilder.ParentComponent>(
        dependency
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        garvoLorContainerDependency: ContainerDependency
    ): GarvoLorContainerRouter {

        val view = createView(parentViewGroup)
        // parentComponent supplies the dependency interface, while view and dependency are bound
        // as instances that the module's provisions can request directly.
        val component = DaggerGarvoLorComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .dependency(garvoLorContainerDependency)
            .build()
        // This has to run after build(), because the router and the shared interactor only exist
        // once the component has created them.
        component.interactorMP().router = component.router()

        return component.router()
    }

    /**
     * Extending the three child ParentComponent interfaces lets this component be passed straight
     * into the Loading, Failure and EvveTro builders.
     */
    @Component(modules = [GarvoLorContainerModule::class], dependencies = [ParentComponent::class])
    interface GarvoLorContainerComponent :
        RibComponent<ContainerInteractor>,
        ContainerBuildResult,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        EvveTroBuilder.ParentComponent {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: GarvoLorContainerView): Builder

            @BindsInstance
            fun dependency(dependency: ContainerDependency): Builder

            fun build(): GarvoLorContainerComponent
        }
    }

    /**
     * These are the accessors the component exposes so that build() can reach the router and the
     * shared interactor.
     */
    interface ContainerBuildResult {
        fun router(): GarvoLorContainerRouter
        fun interactorMP(): GarvoLorContainerInteractor
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): GarvoLorContainerView {
        // attachToRoot is false because the router attaches the view itself. The cast requires the
        // layout root to be an GarvoLorContainerView, or it throws ClassCastException.
        return inflater.inflate(
            R.layout.layout_earning_transparency_container,
            parentViewGroup,
            false
        ) as GarvoLorContainerView
    }

    /**
     * The module reads the coroutine exception handler, the app language repository and the event
     * recorder from this interface, so RibDependency has to offer all three.
     */
    interface ParentComponent : RibDependency
}
