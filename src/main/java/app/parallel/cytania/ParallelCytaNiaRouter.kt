/*
 * Routes the ParallelCytaNia screen and, as its ContextCardProvider, attaches a context card child
 * on request.
 */
package app.parallel.cytania

import android.view.ViewGroup
import app.binding.ParallelCytaNiaBinding
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import app.parallel.cytania.ParallelCytaNiaBuilder.ParallelCytaNiaComponent
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView
import dravifen.ContextCard
import dravifen.ContextCardBuilder
import parallel.cytania.ContextCardProvider

class ParallelCytaNiaRouter(
    view: ParallelCytaNiaView,
    interactor: ParallelCytaNiaInteractorWrapper,
    component: ParallelCytaNiaComponent,
    private val binding: ParallelCytaNiaBinding,
    private val contextCardBuilder: ContextCardBuilder
) : BaseViewRouterV2<ParallelCytaNiaView, ParallelCytaNiaInteractorWrapper, ParallelCytaNiaComponent>(view, interactor, component),
    ContextCardProvider {

    /**
     * Passes the group supplied by attachChild to the builder as the parent, so the card's view is
     * created for that container.
     */
    private fun createContextCardView(
        params: DraviFenParams,
        listener: DraviFenComponent,
        group: ViewGroup
    ): ContextCard {
        return contextCardBuilder.build(group, params, listener)
    }

    /**
     * Suspends while attachChild places the card in the contextCardContainer of the nested
     * binding. The lambda receives the container group and builds the card into it through
     * ContextCardBuilder, using the caller's params and listener.
     */
    override suspend fun attachContextCard(
        params: DraviFenParams,
        listener: DraviFenComponent
    ) {
        attachChild(binding.nestedBinding.contextCardContainer) { group ->
            createContextCardView(params = params, listener = listener, group = group)
        }
    }
}
