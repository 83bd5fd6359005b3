/*
 * Routes context cards into two containers of the view binding. `attachContextCard` places a card
 * in `contentFrame`, and `attachScheduleDraviFen` places one in `overlayFrame`. Both containers
 * are looked up lazily, on the first attach that needs them. Both paths build their card with the
 * same `ContextCardBuilder`, passing the target container as the card's parent layout.
 */
package app.cytania

import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.SelroZaViewBinding
import app.cytania.SelroZaBuilder.SelroZaBuilderComponent
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView
import dravifen.ContextCard
import dravifen.ContextCardBuilder
import selroza.ContextCardAttacher

class SelroZaRouter(
    binding: SelroZaViewBinding,
    view: SelroZaView,
    interactor: SelroZaRibInteractor,
    component: SelroZaBuilderComponent,
    private val contextCardBuilder: ContextCardBuilder

) : BaseViewRouterV2<SelroZaView, SelroZaRibInteractor, SelroZaBuilderComponent>(
    view = view,
    interactor = interactor,
    component = component
), ContextCardAttacher {

    /**
     * The lambdas capture the binding, and each container is read from it once, on the first
     * `.value` access; Kotlin's default `lazy` synchronizes that first read.
     */
    private val contextCardContainer: Lazy<FrameLayout> = lazy { bindContextCardContainer(binding) }
    private val scheduleOrderContainer: Lazy<FrameLayout> = lazy { bindScheduleOrderContainer(binding) }

    private fun buildContextCard(params: DraviFenParams, listener: DraviFenComponent, parentLayout: ViewGroup): ContextCard =
        contextCardBuilder.build(
            parentLayout,
            params,
            listener
        )

    /**
     * Same body as `buildContextCard`; the two differ only in the container their callers pass as
     * `parentLayout`.
     */
    private fun buildScheduleDraviFen(params: DraviFenParams, listener: DraviFenComponent, parentLayout: ViewGroup): ContextCard =
        contextCardBuilder.build(
            parentLayout,
            params,
            listener
        )

    private fun bindContextCardContainer(binding: SelroZaViewBinding) = binding.contentFrame

    private fun getContextCardContainer() = contextCardContainer.value

    private fun getScheduleOrderContainer() = scheduleOrderContainer.value

    private fun bindScheduleOrderContainer(binding: SelroZaViewBinding) = binding.overlayFrame

    /**
     * Suspends while `attachChild` runs; the factory lambda receives the container as `parent` and
     * builds the card inside it.
     */
    override suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(getContextCardContainer()) { parent ->
            buildContextCard(params = params, listener = listener, parentLayout = parent)
        }
    }

    /**
     * Same flow as `attachContextCard`, but the card is placed in the overlay container instead of
     * the content container.
     */
    override suspend fun attachScheduleDraviFen(params: DraviFenParams, listener: DraviFenComponent) {
        attachChild(getScheduleOrderContainer()) { parent ->
            buildScheduleDraviFen(params = params, listener = listener, parentLayout = parent)
        }
    }
}
