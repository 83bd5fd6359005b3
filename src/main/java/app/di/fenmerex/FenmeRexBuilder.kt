/*
 * Builds the FenmeRex RIB. It inflates a FenmeRexView and then assembles a Dagger
 * FenmeRexComponent from the parent component, that view and a caller-supplied FenmeRexDependency.
 * It then gives the shared FenmeRexInteractor its router and returns the router. FenmeRexModule
 * turns these bindings into the interactor and router that FenmeRexExports exposes.
 */
package app.di.fenmerex

import android.view.LayoutInflater
import android.view.ViewGroup
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor
import fenmerex.FenmeRexDependency

class FenmeRexBuilder(
    dependency: FenmeRexParentComponent
) : ViewBuilder<FenmeRexView, FenmeRexRouter, FenmeRexBuilder.FenmeRexParentComponent>(dependency) {

    /**
     * Declares no members of its own, so the exception handler, language repository and strings
     * repo that FenmeRexModule reads all come through RibDependency.
     */
    interface FenmeRexParentComponent : RibDependency

    /**
     * Dagger generates DaggerFenmeRexComponent from this. Listing FenmeRexParentComponent under
     * dependencies is what requires the parentComponent setter below.
     */
    @Component(modules = [FenmeRexModule::class], dependencies = [FenmeRexParentComponent::class])
    interface FenmeRexComponent : RibComponent<FenmeRexInteractor2>, FenmeRexExports {
        /**
         * Dagger's generated builder requires all three setters to be called before build(), and
         * throws otherwise.
         */
        @Component.Builder
        interface FenmeRexComponentBuilder {

            @BindsInstance
            fun view(view: FenmeRexView): FenmeRexComponentBuilder

            fun parentComponent(component: FenmeRexParentComponent): FenmeRexComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: FenmeRexDependency): FenmeRexComponentBuilder

            fun build(): FenmeRexComponent
        }
    }

    /**
     * These are the accessors the builder calls after build(). Dagger implements them from the
     * providers in FenmeRexModule.
     */
    interface FenmeRexExports {
        fun interactorMP(): FenmeRexInteractor
        fun router(): FenmeRexRouter
    }

    fun build(parentViewGroup: ViewGroup, sharedDependency: FenmeRexDependency): FenmeRexRouter {
        // createView goes through inflateView below. The view must exist before the component,
        // because it is bound into the graph with @BindsInstance.
        val view = createView(parentViewGroup)
        val component = DaggerFenmeRexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor needs its router before the router is handed out
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * attachToRoot is false, so the caller attaches the view. The layout root must be a
     * FenmeRexView, or the cast throws ClassCastException.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FenmeRexView {
        return inflater.inflate(R.layout.activity_vehicle_body_type, parentViewGroup, false) as FenmeRexView
    }
}
