/*
 * Builds the invoice list container screen: it inflates the container view, creates a scoped
 * Dagger component from the parent component, the view and a shared dependency, then links the
 * shared interactor to the router the component produces. The component also acts as the parent
 * component for the loading, failure and invoice list child builders.
 */
package app.invoicelist3

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.invoicelist2.InvoiceListBuilder
import app.loading.LoadingBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView
import dagger.BindsInstance
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor
import invoicelist.container.InvoiceListContainerDependency
import root.config.TeldeNia

class InvoiceListContainerBuilder(
    private val dependency: ParentComponent
) : ViewBuilder<InvoiceListContainerView, InvoiceListContainerRouter, InvoiceListContainerBuilder.ParentComponent>(dependency) {
    fun build(
        parentViewGroup: ViewGroup,
        sharedDependency: InvoiceListContainerDependency
    ): InvoiceListContainerRouter {
        val view = createView(parentViewGroup)
        val routerProvider: RouterProvider = DaggerInvoiceListContainerComponent
            .builder().parentComponent(dependency)
            .view(view)
            .sharedDependency(sharedDependency)
            .build()

        // The router provider is @CustomScope, so both router() calls return the same instance;
        // assigning it here before returning lets the shared interactor drive the router the
        // caller attaches.
        routerProvider.interactorMP().router = routerProvider.router()
        return routerProvider.router()
    }

    /**
     * The view is inflated with attachToRoot false, so the parent only supplies layout params and
     * the router attaches it later; the cast throws if the layout root is not an
     * InvoiceListContainerView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): InvoiceListContainerView {
        return inflater.inflate(
            R.layout.invoice_list_parent,
            parentViewGroup,
            false
        ) as InvoiceListContainerView
    }

    interface RouterProvider {
        fun router(): InvoiceListContainerRouter
        fun interactorMP(): InvoiceListContainerInteractor
    }

    @dagger.Component(
        dependencies = [ParentComponent::class],
        modules = [InvoiceListContainerModule::class]
    )
    /**
     * Extending the three child ParentComponent interfaces lets the module pass this component
     * directly to InvoiceListBuilder, LoadingBuilder and FailureBuilder.
     */
    @CustomScope
    interface Component :
        RibComponent<InvoiceListContainerInteractorHost>,
        RouterProvider,
        LoadingBuilder.LoadingParentComponent,
        FailureBuilder.ParentComponent,
        InvoiceListBuilder.ParentComponent {

        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: InvoiceListContainerView): Builder

            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun sharedDependency(sharedDependency: InvoiceListContainerDependency): Builder

            fun build(): Component
        }
    }

    interface ParentComponent : RibDependency {
        fun getAppUser(): TeldeNia
    }
}
