/*
 * Builds the no-network screen's RIB by inflating its view, then passing that view, the parent
 * component and a per-build shared dependency into a generated Dagger component, and returning the
 * router that component provides. The component's builder needs all three inputs. Its module
 * builds the interactor and the router from them, so build here ties the whole chain together.
 */
package app.networkunavailable.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.network6.NetworkUnavailableDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.online_home.nonetwork.NetworkUnavailableView
import dagger.BindsInstance
import dagger.Component
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

/**
 * Builder for the network unavailable RIB.
 */
class NetworkUnavailableBuilder(
    dependency: NetworkUnavailableParentComponent,
) : ViewBuilder<NetworkUnavailableView, NetworkUnavailableRouter, NetworkUnavailableBuilder.NetworkUnavailableParentComponent>(
    dependency
) {
    /**
     * Builds a new [NetworkUnavailableRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: NetworkUnavailableDependency
    ): NetworkUnavailableRouter {
        // createView goes through inflateView below, and the view!! further down throws if it is
        // null.
        val view = createView(parentViewGroup)
        // DaggerNetworkUnavailableComponent is generated from the component interface below. All
        // three setters must be called before build, because Dagger's build throws on a required
        // input that was never set.
        val interactor = DaggerNetworkUnavailableComponent.builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view!!)
            .build()
        // router() comes from NetworkUnavailableRouterProvider and is satisfied by the module's
        // router method.
        return interactor.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): NetworkUnavailableView {
        // attachToRoot is false, so the view is not yet added to the parent; attaching it is left
        // to the router's attach. The cast fails if the layout's root is not a
        // NetworkUnavailableView.
        return inflater.inflate(R.layout.network_unavailable_transient_layout_view, parentViewGroup, false) as NetworkUnavailableView
    }

    /**
     * Dependencies this RIB needs from its parent.
     */
    interface NetworkUnavailableParentComponent : RibDependency

    /**
     * Component of the network unavailable RIB.
     *
     * Depends on the parent component [NetworkUnavailableParentComponent].
     */
    @Component(
        modules = [NetworkUnavailableModule::class],
        dependencies = [NetworkUnavailableParentComponent::class]
    )
    /**
     * Extending the router provider is what lets build call router() on the finished component,
     * and the module's router method is handed this same component.
     */
    interface NetworkUnavailableComponent : RibComponent<NetworkUnavailableRibInteractor>, NetworkUnavailableRouterProvider {

        @Component.Builder
        interface NetworkUnavailableComponentBuilder {

            /**
             * Binding the view makes it injectable into the router provider.
             */
            @BindsInstance
            fun view(view: NetworkUnavailableView): NetworkUnavailableComponentBuilder

            fun parentComponent(component: NetworkUnavailableParentComponent): NetworkUnavailableComponentBuilder

            /**
             * Bound so the module can pass it straight into the shared interactor.
             */
            @BindsInstance
            fun sharedDependency(dependency: NetworkUnavailableDependency): NetworkUnavailableComponentBuilder

            /**
             * @return an implementation of [NetworkUnavailableComponent].
             */
            fun build(): NetworkUnavailableComponent
        }
    }

    interface NetworkUnavailableRouterProvider {
        fun router(): NetworkUnavailableRouter
    }
}
