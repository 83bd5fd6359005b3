/*
 * Builds the language card screen: it inflates the view, assembles a Dagger component from the
 * parent dependency and instances passed at call time, and returns the router. Before the router
 * is handed out, it is set on the shared interactor.
 */
package app.language2

import android.view.LayoutInflater
import android.view.ViewGroup
import garvabex.GarvaBexHomeScreenDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import lordalia.LordaLiaBuilder

class GarvaBexBuilder(
    dependency: ParentComponent
) : ViewBuilder<GarvaBexHomeScreenView, GarvaBexRouter, GarvaBexBuilder.ParentComponent>(dependency) {

    companion object

    interface ParentComponent : RibDependency

    /**
     * The router and interactor providers carry GarvaBex2Scope, so router() and interactorMP()
     * return the same instance on every call to one component.
     */
    @GarvaBex2Scope
    @dagger.Component(dependencies = [ParentComponent::class], modules = [GarvaBexModule::class])
    interface BuilderComponent : RibComponent<GarvaBexInteractor2>, Component, LordaLiaBuilder.Dependencies {
        /**
         * The view, shared dependency and screen view are bound as instances, and the parent is a
         * component dependency; all four must be set before build.
         */
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: GarvaBexHomeScreenView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: GarvaBexHomeScreenDependency): Builder

            @BindsInstance
            fun screenView(screenView: ViewGroup): Builder

            fun build(): BuilderComponent
        }
    }

    interface Component {
        fun router(): GarvaBexRouter
        fun interactorMP(): GarvaBexHomeScreenInteractor
    }

    /**
     * The router later attaches the language selection child into screenView, while
     * parentViewGroup only serves inflating this card's view.
     */
    fun build(
        screenView: ViewGroup,
        parentViewGroup: ViewGroup,
        sharedDependency: GarvaBexHomeScreenDependency
    ): GarvaBexRouter {
        val view: GarvaBexHomeScreenView = createView(parentViewGroup)
        val component: BuilderComponent = DaggerGarvaBexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .screenView(screenView)
            .build()
        // This relies on scoping: both router() calls return the single instance this component
        // holds, so the interactor and the caller get the same router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * With attachToRoot false the caller decides when to add the view. The layout root must be an
     * GarvaBexHomeScreenView, or the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GarvaBexHomeScreenView =
        inflater.inflate(R.layout.view_app_language_card_home_screen, parentViewGroup, false) as GarvaBexHomeScreenView
}
