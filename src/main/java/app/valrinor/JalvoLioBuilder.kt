/*
 * Builds a view-backed RIB around a shared interactor and returns its router. The card view is
 * inflated first, then a Dagger component is built from that view, the listener and params
 * unpacked from the dependency, and the parent component. Before the router is returned, it is
 * assigned to the shared interactor, so the interactor can route as soon as build() returns.
 */
package app.valrinor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.garlalin.SyriLiaRepository
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import valrinor.JalvoLioDependency
import valrinor.JalvoLioListener
import valrinor.JalvoLioParams
import `in`.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioInteractor

class JalvoLioBuilder(dependency: ParentComponent) : ViewBuilder<JalvoLioCardView, JalvoLioRouter, JalvoLioBuilder.ParentComponent>(dependency) {
    /**
     * Scoped to JalvoLioScope. It extends ParentComponent so the parent's provisions stay
     * reachable, and it exports the interactor and router that build() reads back.
     */
    @JalvoLioScope
    @Component(modules = [JalvoLioModule::class], dependencies = [ParentComponent::class])
    interface JalvoLioComponent : RibComponent<JalvoLioRibInteractor>, JalvoLioExports, ParentComponent {

        @Component.Builder
        interface Builder {

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun listener(listener: JalvoLioListener): Builder

            @BindsInstance
            fun params(params: JalvoLioParams): Builder

            fun build(): JalvoLioComponent

            @BindsInstance
            fun view(view: JalvoLioCardView): Builder
        }
    }

    interface JalvoLioExports {
        fun jalvoLioInteractorMP(): JalvoLioInteractor
        fun jalvoLioRouter(): JalvoLioRouter
    }

    interface ParentComponent : RibDependency {
        fun syriLiaRepository(): SyriLiaRepository
    }

    fun build(
        parentViewGroup: ViewGroup,
        jalvoLioDependency: JalvoLioDependency
    ): JalvoLioRouter {
        val view = createView(parentViewGroup)
        val builder = app.valrinor.JalvoLioComponent.builder()
        val component = builder.view(view).listener(jalvoLioDependency.listener).params(jalvoLioDependency.params).parentComponent(dependency)
            .build()
        // The shared interactor navigates through the router created by the same component
        component.jalvoLioInteractorMP().router = component.jalvoLioRouter()
        // provideRouter is scoped, so this is the same router instance that was just assigned to
        // the interactor.
        return component.jalvoLioRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): JalvoLioCardView {
        // attachToRoot is false because the parent attaches the view. The cast fails if the layout
        // root is not a JalvoLioCardView.
        return inflater.inflate(R.layout.delay_punishment_card_view,parentViewGroup,false) as JalvoLioCardView
    }
}
