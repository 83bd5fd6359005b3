/*
 * Routes the EvbeNia screen's child screens by implementing ContextCardAttacher, so callers can
 * attach an assistant, two context cards and a waypoint card through suspend calls. Each attach
 * passes a build lambda to a base-class helper. View-backed children are built inside a container
 * taken from the binding, while the assistant is attached without one. Only the waypoint card's
 * router is remembered, which is why it is the one card this class can detach.
 */
package app.di.evbenia

import android.view.ViewGroup
import com.zenrevan.android.driverapp.databinding.RibEvbeNiaBinding as EvbeNiaViewBinding
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import app.orderflow.waypoint.ContextCardAttacher
import app.quanonix.QuanoNixDependency
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView
import loggedin.evbenia.di.ElvaNixBuilder
import dravifen.ContextCard
import dravifen.ContextCardBuilder
import ixnerex.QuanoNixBuilder
import ixnerex.QuanoNixRouter
import evbenia.assistant.ElvaNixParams
import loggedin.evbenia.di.AssistantRouter

/**
 * binding.root is cast to EvbeNiaView, which matches the type inflateView in the builder returns.
 */
class EvbeNiaRouter(
    private val binding: EvbeNiaViewBinding,
    interactor: EvbeNiaPresenter,
    component: EvbeNiaBuilder.EvbeNiaComponent,
    private val contextCardBuilder: ContextCardBuilder,
    private val waypointContextCardBuilder: QuanoNixBuilder,
    private val elvaNixBuilder: ElvaNixBuilder,
) : BaseViewRouterV2<EvbeNiaView, EvbeNiaPresenter, EvbeNiaBuilder.EvbeNiaComponent>(
    binding.root as EvbeNiaView,
    interactor,
    component
), ContextCardAttacher {

    // Last attached waypoint context card, kept so it can be detached later
    private var waypointContextCardChild: QuanoNixRouter? = null

    /**
     * Viewless: the assistant receives the whole EvbeNiaView and binding instead of a single
     * container.
     */
    override suspend fun attachAssistant(params: ElvaNixParams) {
        attachViewlessChild { buildAssistant(params) }
    }

    override suspend fun attachContextCard(
        params: DraviFenParams,
        listener: DraviFenComponent,
    ) {
        // The helper passes the container as it, and the card is built inside that container.
        attachChild(binding.draviFenLyt) {
            buildContextCard(params, listener, it)
        }
    }

    /**
     * Uses the same builder as attachContextCard but puts the card in its own container,
     * scheduleDraviFenLyt.
     */
    override suspend fun attachScheduleDraviFen(
        params: DraviFenParams,
        listener: DraviFenComponent,
    ) {
        attachChild(binding.scheduleDraviFenLyt) {
            buildScheduleDraviFen(params, listener, it)
        }
    }

    override suspend fun attachWaypointContextCard(dependency: QuanoNixDependency) {
        attachChild(binding.waypointContextCardLyt) {
            buildWaypointContextCard(dependency, it)
        }
    }

    /**
     * Does nothing if no waypoint card has been built yet.
     */
    override suspend fun detachWaypointContextCard() {
        waypointContextCardChild?.let {
            detachChildAnimated(binding.waypointContextCardLyt, it)
        }
    }

    private fun buildAssistant(elvaNixParams: ElvaNixParams): AssistantRouter {
        val assistantView = view as EvbeNiaView
        return elvaNixBuilder.build(assistantView, binding, elvaNixParams)
    }

    private fun buildContextCard(
        params: DraviFenParams,
        listener: DraviFenComponent,
        viewGroup: ViewGroup,
    ): ContextCard {
        return contextCardBuilder.build(viewGroup, params, listener)
    }

    private fun buildScheduleDraviFen(
        params: DraviFenParams,
        listener: DraviFenComponent,
        viewGroup: ViewGroup,
    ): ContextCard {
        return contextCardBuilder.build(viewGroup, params, listener)
    }

    private fun buildWaypointContextCard(
        dependency: QuanoNixDependency,
        viewGroup: ViewGroup,
    ): QuanoNixRouter {
        // Each build replaces the stored reference, so after repeated attaches only the newest
        // router is detached.
        return waypointContextCardBuilder.build(viewGroup, dependency)
            .also { waypointContextCardChild = it }
    }
}
