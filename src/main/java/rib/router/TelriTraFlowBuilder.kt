/*
 * Builds the TelriTraFlow RIB. It creates a full-screen FrameLayout as the view and assembles a
 * Dagger component from the parent component, that view and a shared dependency. It then links the
 * shared interactor to the router. The same component also acts as the parent component for the
 * loading, failure and create-lead child builders, which is why it extends their parent
 * interfaces. TelriTraFlowInteractorProvider exposes the two objects that build() needs once the
 * component exists.
 */
package rib.router

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.createlead.CreateLeadBuilder
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.supply_lead_flow.TelriTraFlowInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import rib.router.TelriTraFlowBuilder.TelriTraFlowParentComponent
import telritra.TelriTraFlowDependency

class TelriTraFlowBuilder(
    dependency: TelriTraFlowParentComponent
) : ViewBuilder<FrameLayout, TelriTraFlowRouter, TelriTraFlowParentComponent>(dependency) {
    fun build(parentViewGroup: ViewGroup, sharedDependency: TelriTraFlowDependency): TelriTraFlowRouter {
        val component = DaggerTelriTraFlowBuilder_TelriTraFlowComponent.builder()
            .parentComponent(dependency)
            .view(createView(parentViewGroup))
            .sharedDependency(sharedDependency)
            .build()
        // The module's provider for TelriTraFlowInteractor receives no router, so the router can
        // only be assigned here, after the component has been built.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater?, parentViewGroup: ViewGroup): FrameLayout {
        // The view is created in code rather than inflated, so the inflater argument goes unused
        // and may be null. MATCH_PARENT in both directions makes it fill parentViewGroup.
        val frameLayout = FrameLayout(parentViewGroup.context)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return frameLayout
    }

    interface TelriTraFlowParentComponent : RibDependency

    @Component(
        modules = [TelriTraFlowModule::class],
        dependencies = [TelriTraFlowParentComponent::class]
    )
    interface TelriTraFlowComponent :
        RibComponent<TelriTraFlowInteractor2>,
        TelriTraFlowInteractorProvider,
        CreateLeadBuilder.CreateLeadParentComponent,
        FailureBuilder.ParentComponent,
        LoadingBuilder.LoadingParentComponent {
        @Component.Builder
        interface TelriTraFlowComponentBuilder {
            fun parentComponent(component: TelriTraFlowParentComponent): TelriTraFlowComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: TelriTraFlowDependency): TelriTraFlowComponentBuilder

            @BindsInstance
            fun view(view: ViewGroup): TelriTraFlowComponentBuilder

            fun build(): TelriTraFlowComponent
        }
    }

    interface TelriTraFlowInteractorProvider {
        fun interactorMP(): TelriTraFlowInteractor

        fun router(): TelriTraFlowRouter
    }
}
