/*
 * Builds the screen unit whose layout it inflates, and hands back its router. build first creates
 * the view, because the Dagger component binds that view as an instance. It then builds the
 * component from the parent component, that view and the caller's shared dependency, and returns
 * the router the component provides.
 */
package app.lanbenex

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_termination.LanbeNexView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import payment.termination2.LanbeNexDependency

class LanbeNexBuilder(dependency: LanbeNexBuilder.LanbeNexParentComponent) :
    ViewBuilder<LanbeNexView, LanbeNexRouter,
        LanbeNexBuilder.LanbeNexParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: LanbeNexDependency
    ): LanbeNexRouter {
        val view = createView(parentViewGroup)
        // Each call makes a fresh component from the same parent dependency.
        val component = DaggerLanbeNexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The router comes from LanbeNexModule.router, which joins the bound view with the
        // injected interactor and this component.
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LanbeNexView {
        // Passing false leaves attaching the view to the caller. The cast throws
        // ClassCastException if the layout root is not a LanbeNexView.
        return inflater.inflate(R.layout.rib_payment_termination, parentViewGroup, false) as LanbeNexView
    }

    interface LanbeNexParentComponent : RibDependency

    interface RouterProvider {
        fun router(): LanbeNexRouter
    }

    @Component(
        modules = [LanbeNexModule::class],
        dependencies = [LanbeNexParentComponent::class]
    )
    /**
     * Dagger generates DaggerLanbeNexComponent from this declaration, which exposes both
     * interactor injection and the router.
     */
    interface LanbeNexComponent : InteractorBaseComponent<LanbeNexRibInteractor>, RouterProvider {
        @Component.Builder
        interface LanbeNexComponentBuilder {
            fun parentComponent(component: LanbeNexParentComponent): LanbeNexComponentBuilder
            fun build(): LanbeNexComponent

            /**
             * All three builder inputs must be set before build(), or the generated builder
             * throws.
             */
            @BindsInstance
            fun view(view: LanbeNexView): LanbeNexComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: LanbeNexDependency): LanbeNexComponentBuilder
        }
    }
}
