/*
 * Builds the DalviZa RIB by inflating its view and assembling a Dagger component from four inputs:
 * the parent dependency, the view, a shared dependency passed per call, and a view binding. The
 * component hands back the router and the shared interactor. `build` must create the view before
 * binding it, and must give the interactor its router before returning that router.
 * `ParentComponent` adds the order flag on top of the parent's usual services.
 */
package app.dalviza

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DalviZaBinding
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView
import dagger.BindsInstance
import javax.inject.Singleton
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor
import orderflow.ElviRexOrder
import dravifen.ContextCardBuilder
import tordavik.DalviZaDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class DalviZaBuilder(dependency: ParentComponent) :
    ViewBuilder<DalviZaView, DalviZaRouter, DalviZaBuilder.ParentComponent>(dependency) {
    interface Component {
        fun router(): DalviZaRouter
        fun interactorMP(): DalviZaInteractor
    }

    interface ParentComponent : RibDependency {
        fun isElviRexOrder(): ElviRexOrder
    }

    /**
     * The singleton scope makes the component hand out one interactor and one router, so each call
     * to `build` gets its own fresh pair.
     */
    @Singleton
    @dagger.Component(modules = [DalviZaModule::class], dependencies = [ParentComponent::class])
    interface BuilderComponent : RibComponent<DalviZaInteractorLink>, Component,
        ContextCardBuilder.ContextCardBuilderComponent {
        @dagger.Component.Builder
        interface ComponentBuilder {
            fun build(): BuilderComponent
            fun parentComponent(parentComponent: ParentComponent): ComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: DalviZaDependency): ComponentBuilder

            @BindsInstance
            fun view(view: DalviZaView): ComponentBuilder

            @BindsInstance
            fun binding(binding: DalviZaBinding): ComponentBuilder
        }
    }

    @Suppress("DuplicatedCode")
    fun build(parentViewGroup: ViewGroup, sharedDependency: DalviZaDependency): DalviZaRouter {
        val view = createView(parentViewGroup)
        // The component builder needs all four inputs before `build()`. The binding is made from
        // the same view instance that is bound into the graph, so the router and the binding point
        // at one view tree.
        val component: BuilderComponent = DaggerDalviZaComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .binding(DalviZaBinding.bind(view))
            .build()
        // Both `router()` calls return the same singleton-scoped instance, so the interactor is
        // linked to exactly the router that is returned.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DalviZaView {
        // `attachToRoot` is false, so inflating does not add the view to the parent. The cast
        // assumes the root element of the layout is a `DalviZaView`.
        return inflater.inflate(R.layout.alert_buffer_layout, parentViewGroup, false) as DalviZaView
    }
}
