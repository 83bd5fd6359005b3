package app.renbelix

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView
import dagger.BindsInstance
import dagger.Component
import syvavel.SyvaVelDependency

class SyvaVelBuilder2(dependency: SyvaVelParentComponent) :
    ViewBuilder<SyvaVelView, SyvaVelRouter, SyvaVelBuilder2.SyvaVelParentComponent>(
        dependency
    ) {
    /**
     * Builds a new [SyvaVelRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @return a new [SyvaVelRouter].
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: SyvaVelDependency): SyvaVelRouter {
        // inflateView passes attachToRoot false, so the view is returned detached from
        // parentViewGroup.
        val view = createView(parentViewGroup)
        // parentComponent, view and sharedDependency are all required. Dagger's generated build()
        // throws IllegalStateException if one is unset.
        val component: SyvaVelComponent = SyvaVelBuilder.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // Scoped, so every call on this component returns the same router.
        return component.syvaVelRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): SyvaVelView {
        // The layout's root must be a SyvaVelView, or this cast throws ClassCastException.
        return inflater.inflate(
            R.layout.view_withdraw_failure,
            parentViewGroup, false
        ) as SyvaVelView
    }

    /**
     * Routing requirements.
     */

    interface SyvaVelRouterProvider {
        fun syvaVelRouter(): SyvaVelRouter
    }

    /**
     * Dependency for the [SyvaVelBuilder2].
     */

    interface SyvaVelParentComponent : RibDependency

    @Component(
        dependencies = [SyvaVelParentComponent::class],
        modules = [SyvaVelModule::class]
    )
    /**
     * Typed on the wrapper, since SyvaVelRouter takes the wrapper rather than the shared
     * interactor.
     */
    interface SyvaVelComponent :
        RibComponent<SyvaVelInteractorWrapper>,
        SyvaVelRouterProvider {
        /**
         * view and sharedDependency are bound as instances for injection into
         * SyvaVelModule.
         */
        @Component.Builder
        interface SyvaVelComponentBuilder {
            @BindsInstance fun view(view: SyvaVelView): SyvaVelComponentBuilder
            fun build(): SyvaVelComponent
            @BindsInstance fun sharedDependency(sharedDependency: SyvaVelDependency): SyvaVelComponentBuilder
            fun parentComponent(component: SyvaVelParentComponent): SyvaVelComponentBuilder
        }
    }
}
