/*
 * Routes the accept-order screen and, as ContextCardProvider, attaches a context card child inside
 * the binding's context card container. The card is built by the injected ContextCardBuilder from
 * the given params and listener.
 */
package app.acceptorder2

import android.view.ViewGroup
import app.binding.LorriVioBinding
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import dravifen.ContextCard
import dravifen.ContextCardBuilder
import lorrivio.ContextCardProvider

class LorriVioRouter(
    private val binding: LorriVioBinding,
    view: LorriVioView,
    interactor: LorriVioInteractorNode,
    component: LorriVioBuilder.LorriVioComponent,
    private val contextCardBuilder: ContextCardBuilder
) : BaseViewRouterV2<LorriVioView, LorriVioInteractorNode, LorriVioBuilder.LorriVioComponent>(
    view,
    interactor,
    component
), ContextCardProvider {

    /**
     * attachChild is given the container and a lambda that builds the card against the ViewGroup
     * it receives.
     */
    override suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(binding.innerBinding.contextCardContainer) {
            createContextCard(params, listener, it)
        }
    }

    private fun createContextCard(params: DraviFenParams, listener: DraviFenComponent, viewGroup: ViewGroup): ContextCard {
        return contextCardBuilder.build(viewGroup, params, listener)
    }
}
