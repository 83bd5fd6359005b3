/*
 * Builds the invoice details screen. build creates a compose bridge and the view, binds both with
 * the parent dependency and the shared dependency into a scoped Dagger component, links the
 * interactor to the router, and then starts the view. Because the component carries
 * InvoiceDetailsScope and the module's providers are scoped, repeated calls to interactorMP() and
 * router() return the same instances.
 */
package invoice.details

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import app.invoice.details.InvoiceDetailsComposeBridge
import app.invoicedetails.InvoiceDetailsDependency as SharedDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView
import dagger.BindsInstance
import dagger.Component
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor
import javax.inject.Scope

/**
 * Scope shared by the component, the module's providers, InvoiceDetailsRibInteractor and
 * InvoiceDetailsRouter, giving one instance of each per component.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class InvoiceDetailsScope

class InvoiceDetailsBuilder2(dependency: InvoiceDetailsBuilder2.InvoiceDetailsParentComponent) :
        ViewBuilder<InvoiceDetailsView, InvoiceDetailsRouter, InvoiceDetailsBuilder2.InvoiceDetailsParentComponent>(dependency) {

    fun build(parentViewGroup: ViewGroup, sharedDependency: SharedDependency): InvoiceDetailsRouter {

        // The bridge is created before the component so that the same instance is bound into the
        // graph and its uiEventsHandler can be given to the view.
        val composeBridge = InvoiceDetailsComposeBridge()
        val view = createView(parentViewGroup)

        val result = DaggerInvoiceDetailsBuilder2_InvoiceDetailsComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .composeUpstreamBridge(composeBridge)
                .sharedDependency(sharedDependency)
                .build()

        // This is the same interactor that InvoiceDetailsRibInteractor wraps, because the scoped
        // provider caches it.
        result.interactorMP().router = result.router()
        // The view gets the interactor's vmStream and the bridge's event handler. The router must
        // already be set, since events from the view may trigger routing.
        view.initialize(result.interactorMP().vmStream, composeBridge.uiEventsHandler)
        return result.router()
    }

    /**
     * Passing false leaves attaching to the framework. The layout's root must be an
     * InvoiceDetailsView, or the cast fails.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): InvoiceDetailsView {
        return inflater.inflate(R.layout.invoice_details_compose_view, parentViewGroup, false) as InvoiceDetailsView
    }

    interface InvoiceDetailsParentComponent : RibDependency

    @InvoiceDetailsScope
    @Component(
        dependencies = [InvoiceDetailsParentComponent::class],
        modules = [InvoiceDetailsModule::class],
    )
    interface InvoiceDetailsComponent : RibComponent<InvoiceDetailsRibInteractor>, InvoiceDetailsBuildResult {
        @Component.Builder
        interface InvoiceDetailsComponentBuilder {
            fun parentComponent(component: InvoiceDetailsParentComponent): InvoiceDetailsComponentBuilder

            @BindsInstance
            fun view(view: InvoiceDetailsView): InvoiceDetailsComponentBuilder

            @BindsInstance
            fun composeUpstreamBridge(composeBridge: InvoiceDetailsComposeBridge): InvoiceDetailsComponentBuilder

            @BindsInstance
            fun sharedDependency(sharedDependency: SharedDependency): InvoiceDetailsComponentBuilder

            fun build(): InvoiceDetailsComponent
        }
    }

    interface InvoiceDetailsBuildResult {
        fun router(): InvoiceDetailsRouter
        fun interactorMP(): InvoiceDetailsInteractor
    }
}
