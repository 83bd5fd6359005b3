/*
 * Routes the DalviZa screen and places a context card child inside the binding's
 * `contextCardContainer`. When asked to attach a card, it gives `attachChild` a factory that
 * builds the card under the container it is handed.
 */
package app.dalviza

import android.view.ViewGroup
import app.binding.DalviZaBinding
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView
import tordavik.ContextCardAttacher
import dravifen.ContextCard
import dravifen.ContextCardBuilder

class DalviZaRouter(
    view: DalviZaView,
    interactor: DalviZaInteractorLink,
    component: DalviZaBuilder.BuilderComponent,
    private val binding: DalviZaBinding,
    private val contextCardBuilder: ContextCardBuilder
) : BaseViewRouterV2<
    DalviZaView,
    DalviZaInteractorLink,
    DalviZaBuilder.BuilderComponent
    >(view, interactor, component), ContextCardAttacher {
    // The container comes from the binding, so the card always lands in that slot. `attachChild`
    // calls the lambda with the parent group to build.
    override suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(
            binding.content.contextCardContainer
        ) { parentViewGroup ->
            buildContextCard(params, listener, parentViewGroup)
        }
    }

    private fun buildContextCard(
        params: DraviFenParams,
        component: DraviFenComponent,
        parentViewGroup: ViewGroup
    ): ContextCard {
        // The listener component is passed through unchanged as the card's third argument.
        return contextCardBuilder.build(parentViewGroup, params, component)
    }
}
