/*
 * Inflates the screen's view and builds the component graph around it, returning the router.
 * `build` inflates the view through `createView`, which calls `inflateView`. It passes that one
 * view as both presenter and view, binds it to a `SelroZaViewBinding`, and builds the component.
 * Only after the component is built can the component's router be handed to the shared interactor.
 */
package app.cytania

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SelroZaViewBinding
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor
import ixderix.CytaNiaUi as SelroZaPresenter
import dravifen.ContextCardBuilder
import selroza.SelroZaDependency

class SelroZaBuilder(dependency: ParentComponent) :
    ViewBuilder<SelroZaView, SelroZaRouter, SelroZaBuilder.ParentComponent>(dependency) {

    interface SelroZaComponent {
        fun interactorMP(): SelroZaInteractor
        fun router(): SelroZaRouter
    }

    interface SelroZaBuilderComponent :
        RibComponent<SelroZaRibInteractor>,
        ContextCardBuilder.ContextCardBuilderComponent,
        SelroZaComponent {

        /**
         * Each setter returns the `Builder` so the calls can be chained before `build()`.
         */
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            fun presenter(presenter: SelroZaPresenter): Builder

            fun sharedDependency(sharedDependency: SelroZaDependency): Builder

            fun binding(binding: SelroZaViewBinding): Builder

            fun view(view: SelroZaView): Builder

            fun build(): SelroZaBuilderComponent
        }
    }

    interface ParentComponent : RibDependency

    fun build(parentViewGroup: ViewGroup, sharedDependency: SelroZaDependency): SelroZaRouter {
        val view = createView(parentViewGroup)
        // Inside this class the plain name `SelroZaComponent` resolves to the nested interface, so
        // the top-level type is reached through its full package name.
        return app.cytania.SelroZaComponent
            .builder()
            .parentComponent(dependency)
            .presenter(view)
            .view(view)
            .binding(SelroZaViewBinding.bind(view))
            .sharedDependency(sharedDependency)
            .build().let {
                // The router is set on the shared interactor here, after the component exists, so
                // the interactor has it before the router is returned to the caller.
                it.interactorMP().router = it.router()
                it.router()
            }
    }

    /**
     * The view is inflated without being attached to the parent, and the cast throws
     * `ClassCastException` if the layout's root is not a `SelroZaView`.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SelroZaView = inflater.inflate(R.layout.ph_sequential_non_premium_buffer, parentViewGroup, false) as SelroZaView
}
