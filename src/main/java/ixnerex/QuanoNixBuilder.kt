package ixnerex

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.quanonix.QuanoNixDependency
import app.synolio.SynoLioBuilder
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.QuanoNixInteractor
import rib.RibComponent

/**
 * Builds the waypoint context card: a plain FrameLayout host whose router attaches the waiting-time
 * card that the shared interactor asks for.
 */
class QuanoNixBuilder(
    dependency: ParentComponent
) : ViewBuilder<FrameLayout, QuanoNixRouter, QuanoNixBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: QuanoNixDependency): QuanoNixRouter {
        val view = createView(parentViewGroup)
        val component = DaggerQuanoNixComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()
        // The shared interactor attaches the card through its router, so it is wired before the
        // router is handed back.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
        return FrameLayout(parentViewGroup.context)
    }

    interface ParentComponent : RibDependency

    @dagger.Component(
        modules = [QuanoNixModule::class],
        dependencies = [ParentComponent::class]
    )
    interface Component : RibComponent<ContextCardInteractor>, SynoLioBuilder.SynoLioParentComponent {
        fun interactorMP(): QuanoNixInteractor

        fun router(): QuanoNixRouter

        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(parentComponent: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(dependency: QuanoNixDependency): Builder

            @BindsInstance
            fun view(view: FrameLayout): Builder

            fun build(): Component
        }
    }
}
