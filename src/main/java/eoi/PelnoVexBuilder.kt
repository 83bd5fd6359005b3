/*
 * Assembles the PelnoVex screen. build inflates the view, then creates a Dagger component from the
 * parent dependency, the new view and the caller's shared dependency. It takes the shared
 * interactor and the router from that component and links them before returning the router. The
 * nested interfaces declare what the component receives (parent component, view, shared
 * dependency) and what it exposes (interactor and router).
 */
package eoi

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.eoi.PelnoVexView
import dagger.BindsInstance
import dagger.Component
import pelnovex.PelnoVexDependency
import `in`.porter.driverapp.shared.root.loggedin.eoi.PelnoVexInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PelnoVexBuilder(
  dependency: PelnoVexParentComponent
) : ViewBuilder<PelnoVexView, PelnoVexRouter, PelnoVexBuilder.PelnoVexParentComponent>(dependency) {
    companion object {
        const val SIZE = 8
    }

    fun build(
      parentViewGroup: ViewGroup,
      sharedDependency: PelnoVexDependency
    ): PelnoVexRouter {
        val view = createView(parentViewGroup)
        val element = DaggerEoiComponent.builder()
          .parentComponent(dependency)
          .view(view)
          .sharedDependency(sharedDependency)
          .build()
        val interactorMP = element.interactorMP()
        val router = element.router()
        // The shared interactor is given its router here, so build returns a router whose
        // interactor is already linked to it.
        interactorMP.router = router
        return router
    }

    interface PelnoVexComponent :
        RibComponent<PelnoVexRibInteractor>,
        PelnoVexBuilder.PelnoVexComponentApi {
        @Component.Builder
        interface PelnoVexComponentBuilder {
            fun parentComponent(component: PelnoVexBuilder.PelnoVexParentComponent): PelnoVexBuilder.PelnoVexComponent.PelnoVexComponentBuilder
            fun build(): PelnoVexBuilder.PelnoVexComponent

            @BindsInstance
            fun view(view: PelnoVexView): PelnoVexComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: PelnoVexDependency): PelnoVexComponentBuilder
        }
    }

    interface PelnoVexComponentApi {
        fun interactorMP(): PelnoVexInteractor
        fun router(): PelnoVexRouter
    }

    interface PelnoVexParentComponent : RibDependency

    override fun inflateView(
      inflater: LayoutInflater,
      parentViewGroup: ViewGroup
    ): PelnoVexView {
        // Passing false returns the inflated view without attaching it to parentViewGroup, which
        // supplies only layout parameters; the cast throws ClassCastException if the inflated root
        // is not a PelnoVexView.
        return inflater.inflate(2131559060, parentViewGroup, false) as PelnoVexView
    }
}
