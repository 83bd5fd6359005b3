/*
 * Creates the result RIB. It inflates the view and builds the Dagger component from the parent
 * dependency, the view and the shared dependency. It then gives the component's router to the
 * shared interactor and returns that router. The component also acts as the parent component for
 * the success and failure child builders.
 */
package loggedin.zalriro.di

import android.view.LayoutInflater
import android.view.ViewGroup
import app.elridor.TwoWPribeTecFailureBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor
import pribetec.twowheeler.TwoWPribeTecResultDependency
import lantarex.LantaRexBuilder

class TwoWPribeTecBuilder(
    dependency: ParentComponent
) : ViewBuilder<TwoWPribeTecResultView, Router, TwoWPribeTecBuilder.ParentComponent>(dependency) {

    interface ParentComponent : RibDependency

    /**
     * Extending both child ParentComponent interfaces lets Module pass this component straight to
     * the child builders.
     */
    interface Component : RibComponent<Interactor>, Exports,
        LantaRexBuilder.ParentComponent, TwoWPribeTecFailureBuilder.ParentComponent {
        @dagger.Component.Builder
        interface ComponentBuilder {
            fun build(): Component

            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: TwoWPribeTecResultView): ComponentBuilder

            /**
             * The instances bound here and in view() are what Module's providers receive as the
             * view and the shared dependency.
             */
            @BindsInstance
            fun sharedDependency(sharedDependency: TwoWPribeTecResultDependency): ComponentBuilder

        }
    }

    /**
     * Exports are how build() gets the router and the shared interactor out of the component.
     */
    interface Exports {
        fun router(): Router
        fun interactorMP(): TwoWPribeTecResultInteractor
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: TwoWPribeTecResultDependency): Router {
        val view = createView(parentViewGroup)
        val component = DaggerZalriRoResultComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // This must come after the component is built and before the router is returned. The
        // interactor is created by TwoWPribeTecResultBuilder, so this assignment is how its attach
        // and detach calls reach the Router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TwoWPribeTecResultView {
        // attachToRoot is false, so the view is returned unattached. The cast throws if the layout
        // root is not a TwoWPribeTecResultView.
        return inflater.inflate(R.layout.router_view_merch_audit_result_2w, parentViewGroup, false) as TwoWPribeTecResultView
    }
}
