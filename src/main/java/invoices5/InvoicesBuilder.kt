/*
 * Builds the invoices screen. It inflates a Compose container view and creates a Dagger component
 * from the parent component, that view, a new upstream bridge and the shared dependency. It then
 * feeds the interactor's view-state stream, the bridge's event handler and the composable content
 * into the view. The same component exposes the interactor and router, and also acts as the parent
 * component for invoice details. The interactor is given a router before one is returned.
 */
package invoices5

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.invoicedetails2.InvoiceDetailsBuilder
import app.invoices.ui.InvoicesComposeUpstreamBridge
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import dagger.Component
import wallet.invoices.InvoiceRepository
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor
import invoices6.InvoicesDependency

class InvoicesBuilder(dependency: InvoicesParentComponent) :
    ViewBuilder<ComposeFrameLayoutContainer, InvoicesRouter, InvoicesBuilder.InvoicesParentComponent>(dependency) {

    /**
     * Each call creates its own view and bridge, so separate builds share no UI plumbing.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: InvoicesDependency): InvoicesRouter {
        val view = createView(parentViewGroup)
        val composeBridge = InvoicesComposeUpstreamBridge()

        val component = invoices5.InvoicesComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeBridge)
            .sharedDependency(sharedDependency)
            .build()

        // The bridge passed here is the same instance bound into the component, so UI events and
        // the graph meet at one object.
        view.initialize(
            component.interactorMP().vmStream,
            composeBridge.uiEventsHandler,
            InvoicesBuilderComposables.lambda
        )

        // The interactor gets a router from the component here, before any router is handed back
        // to the caller.
        component.interactorMP().router = component.router()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        // With attachToRoot false, the parent only supplies layout params; the cast throws if the
        // layout's root is not a ComposeFrameLayoutContainer.
        val inflate = inflater.inflate(R.layout.compose_frame_layout_container, parentViewGroup, false)
        return inflate as ComposeFrameLayoutContainer
    }

    /**
     * Exposes the built interactor and router from the component without exposing the rest of the
     * graph.
     */
    interface InvoicesBuiltResult {
        fun interactorMP(): InvoicesInteractor

        fun router(): InvoicesRouter
    }

    @Component(
        modules = [InvoicesModule::class],
        dependencies = [InvoicesParentComponent::class]
    )
    /**
     * Also extending the invoice details parent contract lets the router module pass this
     * component straight to InvoiceDetailsBuilder.
     */
    interface InvoicesComponent : RibComponent<InvoicesInteractorNode>, InvoicesBuiltResult,
        InvoiceDetailsBuilder.InvoiceDetailsParentComponent {
        @Component.Builder
        interface InvoicesComponentBuilder {
            /**
             * Not a bound instance: the parent is a component dependency, so its provision methods
             * become available to the module.
             */
            fun parentComponent(component: InvoicesParentComponent): InvoicesComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): InvoicesComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: InvoicesComposeUpstreamBridge): InvoicesComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: InvoicesDependency): InvoicesComponentBuilder

            fun build(): InvoicesComponent
        }
    }

    /**
     * Supplies the invoice repository and earnings analytics that the module hands to the shared
     * interactor.
     */
    interface InvoicesParentComponent : RibDependency {
        fun invoiceRepo(): InvoiceRepository
        fun invoicesAnalytics(): EarningsAnalytics
    }
}
