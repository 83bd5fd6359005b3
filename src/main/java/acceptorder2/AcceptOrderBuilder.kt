/*
 * Builds the accept-order rib. It inflates the view, sets the two order assistants on it, then
 * creates the Dagger component that turns the view, its binding and the caller's shared dependency
 * into an interactor and a router. The view is bound twice, once as the view and once as the
 * AcceptOrderActions presenter, so the interactor drives the same view object. Exports lets
 * build() reach the scoped interactor so it can be given its router before the router is returned.
 */
package acceptorder2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.acceptorder4.SequentialAcceptOrderDependency
import app.acceptorder5.AcceptOrderActions
import app.assistant.ViewEventHandler
import app.assistant.normalorder.OrderEvent
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView
import dagger.BindsInstance
import app.binding.SequentialAcceptOrderViewBinding
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor
import dravifen.ContextCardBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class AcceptOrderBuilder(
    dependency: ParentComponent,
    private val normalOrderAssistant: ViewEventHandler<OrderEvent>,
    private val dummyOrderAssistant: ViewEventHandler<DummyOrderAssistant.Event2>
) : ViewBuilder<SequentialAcceptOrderView, AcceptOrderRouter, AcceptOrderBuilder.ParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: SequentialAcceptOrderDependency): AcceptOrderRouter {
        val view = createView(parentViewGroup)
        // Assistants are set on the view before the component is built, so they are in place
        // before any interactor exists.
        view.setOrderAssistant(normalOrderAssistant, dummyOrderAssistant)
        val component = AcceptOrderComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .presenter(view)
            .binding(SequentialAcceptOrderViewBinding.bind(view))
            .sharedDependency(sharedDependency)
            .build()
        // The component graph does not give the interactor its router, so it is set here.
        // interactorMP() is scoped to the component, so later calls return this same interactor.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params and the view is not added
     * here. The cast throws if the layout root is not a SequentialAcceptOrderView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): SequentialAcceptOrderView =
        inflater.inflate(R.layout.sequential_accept_order_view, parentViewGroup, false) as SequentialAcceptOrderView

    interface ParentComponent : RibDependency

    interface Exports {
        fun interactorMP(): SequentialAcceptOrderInteractor

        fun router(): AcceptOrderRouter
    }

    @AcceptOrderScope
    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [AcceptOrderModule::class]
    )
    /**
     * Also extends ContextCardBuilder.ContextCardBuilderComponent so the module can pass this
     * component to ContextCardBuilder when it makes the router.
     */
    interface Component : RibComponent<AcceptOrderInteractorNode>, ContextCardBuilder.ContextCardBuilderComponent, Exports {

        @dagger.Component.Builder
        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: SequentialAcceptOrderView): ComponentBuilder

            @BindsInstance
            fun presenter(presenter: AcceptOrderActions): ComponentBuilder

            @BindsInstance
            fun binding(binding: SequentialAcceptOrderViewBinding): ComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: SequentialAcceptOrderDependency): ComponentBuilder

            fun build(): Component
        }
    }
}
