/*
 * Builds the card by inflating its view, assembling the component, and returning the router that
 * the component provides. build runs createView, which calls inflateView. It then feeds the parent
 * component, the view and the shared dependency into the component builder and asks the built
 * component for its router. The nested interfaces declare the builder's inputs and what the built
 * component exposes.
 */
package app.lorvirex

import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView
import lorvirex.LorviRexCardDependency

class LorviRexCardBuilder(
    dependency: ParentComponent,
) : ViewBuilder<LorviRexCardView, LorviRexCardRouter, LorviRexCardBuilder.ParentComponent>(
    dependency,
) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: LorviRexCardDependency,
    ): LorviRexCardRouter {
        val view = createView(parentViewGroup)
        // Despite its name, this value is the built component, not an interactor. The router comes
        // from it on the next step.
        val interactor =
            app.lorvirex.LorviRexCardComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .dependency(sharedDependency)
                .build()
        return interactor.lorviRexCardRouter()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): LorviRexCardView {
        // attachToRoot is false, so the parent only supplies layout params and attaching is left
        // to the caller. The layout root must be a LorviRexCardView, or the cast throws.
        return inflater.inflate(
            R.layout.missed_orders_card_view,
            parentViewGroup,
            false,
        ) as LorviRexCardView
    }

    interface ParentComponent : RibDependency

    interface LorviRexCardBuildComponent :
        InteractorBaseComponent<LorviRexCardInteractorNode>,
        LorviRexCardComponent {
        /**
         * Each setter returns the Builder so the calls in build can be chained before build() is
         * called.
         */
        interface Builder {
            fun build(): LorviRexCardBuildComponent

            fun dependency(dependency: LorviRexCardDependency): Builder

            fun parentComponent(component: ParentComponent): Builder

            fun view(view: LorviRexCardView): Builder
        }
    }

    interface LorviRexCardComponent {
        fun lorviRexCardRouter(): LorviRexCardRouter
    }
}
