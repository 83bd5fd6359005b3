/*
 * Builds the language card unit by inflating its view and assembling a Dagger component from the
 * parent component, that view, the host screen's view group and a shared dependency. It then
 * returns the router the component provides. The component also implements the build-result
 * interface, so one object yields both the router and the shared interactor, which build wires
 * together before returning.
 */
package app.languagecard

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import applanguage.GarvaBexDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor
import lordalia.LordaLiaBuilder

class GarvaBexBuilder(dependency: GarvaBexBuilder.ParentComponent) :
    ViewBuilder<GarvaBexView, GarvaBexRouter, GarvaBexBuilder.ParentComponent>(dependency) {

    fun build(
        screenView: ViewGroup,
        parentViewGroup: ViewGroup,
        sharedDependency: GarvaBexDependency
    ): GarvaBexRouter {
        // The view is created first because the component builder binds this exact instance, and
        // the router and presenter receive it from there.
        val view = createView(parentViewGroup)
        val component = DaggerGarvaBexComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .screenView(screenView)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor is scoped to this component, so interactorMP() gives the same
        // instance the rest of the graph received, and it gets its router here before the caller
        // sees the result.
        component.interactorMP().router = component.router()
        return component.router()
    }
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GarvaBexView {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        return inflater.inflate(R.layout.app_language_card_view, parentViewGroup, false) as GarvaBexView
    }

    interface ParentComponent : RibDependency

    /**
     * The component also serves as LordaLiaBuilder.Dependencies, so it can be handed
     * straight to the child builder.
     */
    @GarvaBexScope
    @Component(modules = [GarvaBexModule::class, RIBPresenterModule::class], dependencies = [ParentComponent::class])
    interface GarvaBexComponent : RibComponent<GarvaBexInteractorImpl>, GarvaBexBuildResult,
        LordaLiaBuilder.Dependencies {

        @Component.Builder
        interface GarvaBexComponentBuilder {
            /**
             * Unlike the bound instances below, this registers the component dependency, whose
             * provision methods (countryRepo, analytics and the others the module calls) become
             * available to the graph.
             */
            fun parentComponent(component: ParentComponent): GarvaBexComponentBuilder
            @BindsInstance
            fun view(view: GarvaBexView): GarvaBexComponentBuilder

            @BindsInstance
            fun screenView(screenView: ViewGroup): GarvaBexComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: GarvaBexDependency): GarvaBexComponentBuilder

            fun build(): GarvaBexComponent
        }
    }

    interface GarvaBexBuildResult {
        fun router(): GarvaBexRouter
        fun interactorMP(): GarvaBexInteractor
    }
}
