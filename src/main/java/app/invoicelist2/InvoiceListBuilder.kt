/*
 * Assembles the invoice list screen. build inflates the view and creates a Dagger component from
 * the parent dependency, the view, a new Compose event bridge and the shared dependency, then
 * wires the pieces together. The component exposes the shared interactor and the router, and also
 * serves as the parent component for the year selection and invoice details children. In build,
 * the router is handed to the shared interactor before the view starts observing the view-model
 * stream, and that same scoped router is returned to the caller.
 */
package app.invoicelist2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.invoicelist.InvoiceListDependency
import app.yearselection2.YearSelectionBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor
import invoice.details.InvoiceDetailsBuilder2
import invoice.list.compose.InvoiceListUpstreamBridge as InvoiceListComposeBridge
import rib.RibComponent
import com.uber.rib.core.ViewBuilder

class InvoiceListBuilder(
    dependency: ParentComponent
) : ViewBuilder<InvoiceListView, InvoiceListRouter, InvoiceListBuilder.ParentComponent>(dependency) {

    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: InvoiceListDependency
    ): InvoiceListRouter {
        // A new bridge is made on each build; its event handler goes to the view, and the same
        // instance is bound into the graph.
        val composeBridge = InvoiceListComposeBridge()
        val view: InvoiceListView = createView(parentViewGroup)
        val component: InvoiceListBuilderComponent =
            DaggerInvoiceListComponent.builder()
                .parentComponent(component = dependency)
                .view(view)
                .composeUpstreamBridge(composeBridge = composeBridge)
                .sharedDependency(sharedDependency = sharedDependency)
                .build()

        // Both router() calls return the same instance because the router is provided in
        // InvoiceListScope, so the interactor and the caller share one router.
        component.interactorMP().router = component.router()
        view.initialize(component.interactorMP().vmStream, composeBridge.uiEventsHandler)
        return component.router()
    }

    interface ParentComponent : RibDependency

    interface InvoiceListComponent {
        fun interactorMP(): InvoiceListInteractor
        fun router(): InvoiceListRouter
    }

    @InvoiceListScope
    @Component(
        modules = [
            InvoiceListModule::class
        ],
        dependencies = [
            ParentComponent::class,
        ]
    )
    interface InvoiceListBuilderComponent : RibComponent<InvoiceListRibInteractor>,
        InvoiceListComponent,
        YearSelectionBuilder.YearSelectionParentComponent,
        InvoiceDetailsBuilder2.InvoiceDetailsParentComponent {

        @Component.Builder
        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: InvoiceListView): ComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: InvoiceListComposeBridge): ComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: InvoiceListDependency): ComponentBuilder

            fun build(): InvoiceListBuilderComponent
        }
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InvoiceListView {
        // attachToRoot is false so the router can attach the view itself; the layout root must be
        // an InvoiceListView or the cast throws ClassCastException.
        return inflater.inflate(R.layout.invoice_list_layout2, parentViewGroup, false) as InvoiceListView
    }
}
