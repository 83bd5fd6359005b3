/*
 * Builds the accept-order screen's RIB and returns its router. build() inflates the view and hands
 * it the two order assistants. It then assembles a Dagger component from the parent dependency,
 * the view, the shared dependency and a binding made from that view. Last, it gives the router to
 * the shared interactor.
 */
package app.acceptorder2

import acceptorder4.AcceptOrderViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import app.assistant.ViewEventHandler
import app.assistant.normalorder.OrderEvent
import app.binding.LorriVioBinding
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor
import dravifen.ContextCardBuilder
import orderflow.ElviRexOrder
import lorrivio.LorriVioDependency as LorriVioSharedDependency

/**
 * Holds one pair of assistants and passes the same instances to every view this builder creates.
 */
class LorriVioBuilder(
    dependency: LorriVioDependency,
    private val normalOrderAssistant: ViewEventHandler<OrderEvent>,
    private val dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>
) : ViewBuilder<LorriVioView, LorriVioRouter, LorriVioBuilder.LorriVioDependency>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: LorriVioSharedDependency): LorriVioRouter {
        // createView inflates through inflateView below, so the view is not yet attached to
        // parentViewGroup.
        val view = createView(parentViewGroup)
        view.setOrderAssistant(normalOrderAssistant, dummyOrderAssistant)
        // The same view instance is bound both as LorriVioView and as the AcceptOrderViewModel
        // presenter, and the binding is made from it too.
        val component = AcceptOrderComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .presenter(view)
            .sharedDependency(sharedDependency)
            .binding(LorriVioBinding.bind(view))
            .build()
        // The router is created by the component, so it can only be assigned to the interactor
        // after build() has returned the component.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * The component serves three roles: it is the RIB component for the interactor node, the
     * parent handed to ContextCardBuilder, and the LorriVioParent that build() reads.
     */
    interface LorriVioComponent : RibComponent<LorriVioInteractorNode>,
        ContextCardBuilder.ContextCardBuilderComponent, LorriVioParent {

        @Component.Builder
        interface LorriVioComponentBuilder {

            @BindsInstance
            fun parentComponent(component: LorriVioDependency): LorriVioComponentBuilder

            @BindsInstance
            fun view(view: LorriVioView): LorriVioComponentBuilder

            @BindsInstance
            fun presenter(presenter: AcceptOrderViewModel): LorriVioComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: LorriVioSharedDependency): LorriVioComponentBuilder

            @BindsInstance
            fun binding(binding: LorriVioBinding): LorriVioComponentBuilder

            fun build(): LorriVioComponent
        }
    }

    /**
     * isElviRexOrder is read by the module and passed unchanged to the interactor factory.
     */
    interface LorriVioDependency : RibDependency {
        fun isElviRexOrder(): ElviRexOrder
    }

    /**
     * These are the two accessors build() needs to connect the shared interactor with its router.
     */
    interface LorriVioParent {
        fun interactorMP(): LorriVioInteractor

        fun router(): LorriVioRouter
    }

    /**
     * The view is not attached to the parent here. The layout root must be a
     * LorriVioView, or the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LorriVioView {
        return inflater.inflate(R.layout.fragment_parallel_accept_order, parentViewGroup, false) as LorriVioView
    }
}
