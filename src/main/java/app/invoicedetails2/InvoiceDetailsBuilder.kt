/*
 * Assembles the invoice details screen by inflating a container that hosts Compose and creating
 * the bridge that carries UI events upstream. It hands both, with the parent component and the
 * shared dependency, to an injection component builder. The finished component supplies the
 * interactor, whose vmStream drives the Compose content, and the router that build returns. The
 * view and bridge must exist before the component is built, because the component takes them as
 * bound instances.
 */
package app.invoicedetails2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.earnings.EarningsAnalytics
import app.invoice.details2.InvoiceDetailsBridge
import app.invoice.details2.InvoiceDetailsScreen
import app.invoicedetails3.InvoiceDetailsDependency
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import wallet.invoices.InvoiceRepository
import app.invoicedetails2.InvoiceDetailsComponent as DaggerInvoiceDetailsBuilder_InvoiceDetailsComponent

class InvoiceDetailsBuilder(dependency: InvoiceDetailsParentComponent) : ViewBuilder<ComposeFrameLayoutContainer, InvoiceDetailsRouter, InvoiceDetailsBuilder.InvoiceDetailsParentComponent>(dependency) {
    /**
     * Builds a new [InvoiceDetailsRouter]
     * @param parentViewGroup - parent view group that this router's view will be added to
     * @return a [InvoiceDetailsRouter] instance
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: InvoiceDetailsDependency): InvoiceDetailsRouter {
        // createView goes through inflateView below, and that inflation does not attach the
        // container to parentViewGroup.
        val view = createView(parentViewGroup)
        // The same bridge instance goes into the component and, through uiEventsHandler, into the
        // view, so both sides share it.
        val composeUpstreamBridge = InvoiceDetailsBridge()
        // The aliased package-level component is named because, inside this class, the unqualified
        // name would resolve to the nested InvoiceDetailsComponent interface, which declares no
        // builder.
        val component = DaggerInvoiceDetailsBuilder_InvoiceDetailsComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .composeUpstreamBridge(composeUpstreamBridge)
            .sharedDependency(sharedDependency)
            .build()

        // The content lambda renders InvoiceDetailsScreen from the vm, handler and modifier the
        // container passes in.
        view.initialize(
            uiStateFlow = component.interactorMP().vmStream,
            uiEventsHandler = composeUpstreamBridge.uiEventsHandler,
            content = { vm, uiEventsHandler, modifer ->
                InvoiceDetailsScreen(vm, uiEventsHandler, modifer)
            }
        )

        return component.router()
    }

    interface InvoiceDetailsOutput {
        fun interactorMP(): InvoiceDetailsInteractor
        fun router(): InvoiceDetailsRouter
    }

    interface InvoiceDetailsComponent : RibComponent<InvoiceDetailsInteractorRib>, InvoiceDetailsOutput {
        interface InvoiceDetailsComponentBuilder {

            fun sharedDependency(sharedDependency:InvoiceDetailsDependency) : InvoiceDetailsComponentBuilder
            @BindsInstance
            fun parentComponent(component: InvoiceDetailsParentComponent): InvoiceDetailsComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: InvoiceDetailsBridge): InvoiceDetailsComponentBuilder

            @BindsInstance
            fun view(view: ComposeFrameLayoutContainer): InvoiceDetailsComponentBuilder

            fun build(): InvoiceDetailsComponent
        }
    }

    /**
     * These are the services the enclosing scope must provide. InvoiceDetailsModule reads both
     * when it creates the interactor.
     */
    interface InvoiceDetailsParentComponent : RibDependency {
        fun invoiceRepo(): InvoiceRepository

        fun invoicesAnalytics(): EarningsAnalytics
    }

    /**
     * Because attachToRoot is false, the inflated root itself is returned. The cast fails if that
     * root is not a ComposeFrameLayoutContainer.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        return inflater.inflate(R.layout.compose_frame_layout, parentViewGroup, false) as ComposeFrameLayoutContainer
    }
}
