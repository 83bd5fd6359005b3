/*
 * Assembles the ParallelCytaNia screen. build() inflates the layout and feeds the view, its view
 * binding and the caller's shared dependency into a Dagger component, then returns that
 * component's router. ParallelCytaNiaModule provides the shared interactor and the router, both
 * scoped to the component. ParallelCytaNiaScope exposes both so build() can hand the router to the
 * interactor before returning. The parent component supplies the app-wide services the module
 * reads, plus isElviRexOrder.
 */
package app.parallel.cytania

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ParallelCytaNiaBinding
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor
import dravifen.ContextCardBuilder
import orderflow.ElviRexOrder
import parallel.cytania.ParallelCytaNiaDependency
import elrerio.FooterContract

class ParallelCytaNiaBuilder(
    dependency: ParallelCytaNiaParentComponent
) : ViewBuilder<ParallelCytaNiaView, ParallelCytaNiaRouter, ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent>(
    dependency
) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: ParallelCytaNiaDependency
    ): ParallelCytaNiaRouter {
        val view = createView(parentViewGroup)
        // The same inflated view is bound twice, as the view and as the FooterContract presenter,
        // so ParallelCytaNiaView must implement FooterContract. The binding is built over that
        // same view, so the router's container lookups resolve inside this inflated layout.
        val component = DaggerParallelCytaNiaComponent.builder()
            .parentComponent(dependency)
            .presenter(view)
            .view(view)
            .binding(ParallelCytaNiaBinding.bind(view))
            .sharedDependency(sharedDependency)
            .build()
        // interactorMP() and router() are both scoped providers, so this gives the interactor the
        // very router instance returned below. Skipping it would leave the interactor without its
        // router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ParallelCytaNiaView {
        // attachToRoot is false so the router can attach the view later. The cast fails if the
        // layout root is not a ParallelCytaNiaView.
        return inflater.inflate(R.layout.parallel_non_premium_buffer, parentViewGroup, false) as ParallelCytaNiaView
    }

    // dagger2 component

    @ParallelCytaNiaScopeV2
    @Component(
        modules = [ParallelCytaNiaModule::class],
        dependencies = [ParallelCytaNiaParentComponent::class]
    )
    interface ParallelCytaNiaComponent : RibComponent<ParallelCytaNiaInteractorWrapper>,
        ContextCardBuilder.ContextCardBuilderComponent,
        ParallelCytaNiaScope {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: ParallelCytaNiaParentComponent): Builder

            @BindsInstance
            fun view(view: ParallelCytaNiaView): Builder

            @BindsInstance
            fun presenter(presenter: FooterContract): Builder

            @BindsInstance
            fun binding(binding: ParallelCytaNiaBinding): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: ParallelCytaNiaDependency): Builder

            fun build(): ParallelCytaNiaComponent
        }
    }

    interface ParallelCytaNiaScope {
        fun interactorMP(): ParallelCytaNiaInteractor
        fun router(): ParallelCytaNiaRouter
    }

    interface ParallelCytaNiaParentComponent : RibDependency {
        /**
         * Passed unchanged into the interactor factory as isElviRexOrder.
         */
        fun isElviRexOrder(): ElviRexOrder
    }
}
