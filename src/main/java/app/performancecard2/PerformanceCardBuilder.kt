/*
 * Assembles the performance card by inflating a card container that hosts Compose and creating a
 * bridge for UI events. It passes both, with the parent component and the shared dependency, to an
 * injection component builder. The component then yields the interactor, whose vmStream feeds
 * PerformanceCardComposeView, and the router that build returns. The view and bridge must exist
 * before the component is built, because the component binds them as instances.
 */
package app.performancecard2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.performancecard.PerformanceCardBridge
import app.performancecard.PerformanceCardComposeView
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.refresh.DrabeLorRepoHandler
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.prime.performanceCard.PerformanceCardInteractor
import performance.card.PerformanceCardDependency
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class PerformanceCardBuilder(dependency: PerformanceCardParentComponent) :
    ViewBuilder<ComposeCardViewContainer, PerformanceCardRouter, PerformanceCardBuilder.PerformanceCardParentComponent>(dependency) {
    /**
     * Builds a new [PerformanceCardRouter]
     * @param parentViewGroup - parent view group that this router's view will be added to
     * @return a [PerformanceCardRouter] instance
     */
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: PerformanceCardDependency,
    ): PerformanceCardRouter {
        // One bridge instance is bound into the component and also handed to the view as
        // uiEventsHandler, so both share it.
        val composeUpstreamBridge = PerformanceCardBridge()
        val view = createView(parentViewGroup)
        // The fully qualified package-level component is used because the unqualified name here
        // would resolve to the nested PerformanceCardComponent interface, which declares no
        // builder.
        val component = app.performancecard2.PerformanceCardComponent
            .builder()
            .parentComponent(dependency)
            .sharedDependency(sharedDependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .build()

        // The content lambda draws PerformanceCardComposeView with whatever vm, handler and
        // modifier the container supplies.
        view.initialize(
            uiStateFlow = component.PerformanceCardInteractorMP().vmStream,
            uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
            content = { vm, uiEventsHandler, modifier ->
                PerformanceCardComposeView(vm, uiEventsHandler, modifier)
            }
        )

        // The router comes from the same component as the interactor above, so it wraps the view
        // just initialised.
        return component.PerformanceCardRouter()
    }

    interface PerformanceCardOutput {
        fun PerformanceCardInteractorMP(): PerformanceCardInteractor
        fun PerformanceCardRouter(): PerformanceCardRouter
    }

    interface PerformanceCardComponent : RibComponent<PerformanceCardInteractorRib>, PerformanceCardOutput {
        interface PerformanceCardComponentBuilder {

            fun sharedDependency(sharedDependency: PerformanceCardDependency): PerformanceCardComponentBuilder

            @BindsInstance
            fun parentComponent(component: PerformanceCardParentComponent): PerformanceCardComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: PerformanceCardBridge): PerformanceCardComponentBuilder

            @BindsInstance
            fun view(view: ComposeCardViewContainer): PerformanceCardComponentBuilder


            fun build(): PerformanceCardComponent
        }
    }

    /**
     * The parent scope must supply both repo handlers. PerformanceCardModule reads them, together
     * with other services on the parent component, to build the interactor.
     */
    interface PerformanceCardParentComponent : RibDependency {
        fun drabeLorRepoHandler(): DrabeLorRepoHandler
        fun experimentalPerformanceRepoHandler(): ExperimentalPerformanceRepoHandler
    }

    /**
     * Because attachToRoot is false, the inflated summary_layout root is returned unattached. The
     * cast throws if that root is not a ComposeCardViewContainer.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): ComposeCardViewContainer {
        return inflater.inflate(R.layout.summary_layout, parentViewGroup, false) as ComposeCardViewContainer
    }
}
