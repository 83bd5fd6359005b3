/*
 * Builds the suspension RIB: it inflates its view, creates a scoped Dagger component from the
 * parent dependency, that view and a shared SuspensionDependency, then links the shared interactor
 * to the router the component provides. The parent interface adds talbeRenAnalytics to
 * RibDependency, and SuspensionModule reads both from it to assemble the interactor. Router and
 * interactor are scoped to SuspensionScope, so each component holds one of each.
 */
package app.suspension.di

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import cash.analytics.TalbeRenAnalytics
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.home.suspension.SuspensionInteractor
import javax.inject.Scope
import suspension.SuspensionDependency

/**
 * Builder for SuspensionRib
 **/
class SuspensionBuilder(dependency: SuspensionParentComponent): ViewBuilder<SuspensionView, SuspensionRouter,
    SuspensionBuilder.SuspensionParentComponent>(dependency) {

    /**
     * Anything beyond RibDependency that this RIB reads from its parent is declared here;
     * SuspensionModule reads talbeRenAnalytics from it.
     */
    interface SuspensionParentComponent : RibDependency {
        fun talbeRenAnalytics(): TalbeRenAnalytics
    }

    @Scope
    annotation class SuspensionScope

    @SuspensionScope
    @Component(modules = [SuspensionModule::class], dependencies = [SuspensionParentComponent::class])
    interface SuspensionBuilderComponent : RibComponent<SuspensionInteractorNode>, SuspensionComponent {

        @Component.Builder
        interface SuspensionComponentBuilder {

            @BindsInstance
            fun view(view: SuspensionView): SuspensionComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: SuspensionDependency): SuspensionComponentBuilder

            fun parentComponent(component: SuspensionParentComponent): SuspensionComponentBuilder

            fun build(): SuspensionBuilderComponent
        }
    }

    interface SuspensionComponent {
        fun router(): SuspensionRouter
        fun interactorMP(): SuspensionInteractor
    }

    /**
     * Each call creates a fresh view and component, so scoped instances are never shared between
     * two calls.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: SuspensionDependency): SuspensionRouter {
        val view = createView(parentViewGroup)
        val component = DaggerSuspensionComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The interactor needs its router before it runs; the router provider is scoped, so this
        // call and the next return the same instance.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * The view is inflated without attaching it to the parent, and the cast throws if the layout's
     * root view is not a SuspensionView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SuspensionView {
        return inflater.inflate(R.layout.layout_suspension, parentViewGroup, false) as SuspensionView
    }
}
