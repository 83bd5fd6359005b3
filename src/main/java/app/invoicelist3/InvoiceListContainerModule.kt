/*
 * Supplies the container component's bindings. The view is bound as the presenter, and the shared
 * interactor is built once per scope from the parent's network, JSON and language services. The
 * router is created with child builders for the invoice list, loading and failure screens, and the
 * failure listener is taken from that same scoped interactor.
 */
package app.invoicelist3

import app.errors.CoroutineExceptionHandlerProvider
import app.failure2.FailureBuilder
import app.invoicelist2.InvoiceListBuilder
import app.loading.LoadingBuilder
import dradator.DradaTorFeature
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView
import dagger.Module
import dagger.Provides
import failure.FailureListener
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor
import invoicelist.container.InvoiceListContainerDependency
import invoicelist.container.InvoiceListContainerFactory
import root.config.TeldeNia

@Module
internal abstract class InvoiceListContainerModule {

    companion object {

        /**
         * The view itself serves as the DradaTorFeature presenter, and it is always the single
         * instance bound in the component builder.
         */
        @Provides
        @JvmStatic
        fun presenter(
            view: InvoiceListContainerView
        ): DradaTorFeature {
            return view
        }

        /**
         * Runs once per component scope. It combines the parent's OkHttp client, JSON instance and
         * language repository with the exception handler, the shared dependency, the TeldeNia
         * value and the view as presenter.
         */
        @Provides
        @JvmStatic
        @CustomScope
        fun provideInvoiceListContainerInteractorMP(
            parentComponent: InvoiceListContainerBuilder.ParentComponent, coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider, dependency: InvoiceListContainerDependency, view: InvoiceListContainerView, getAppUser: TeldeNia
        ): InvoiceListContainerInteractor {
            return InvoiceListContainerFactory().build(
                interactorCoroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                dependency = dependency,
                getAppUser = getAppUser,
                httpClient = parentComponent.omsOkHttpClient(),
                json = parentComponent.json(),
                appLanguageRepository = parentComponent.appLanguageRepository(),
                presenter = view
            )
        }

        /**
         * Each child builder receives this component as its parent, which is valid because
         * Component extends all three of their ParentComponent interfaces.
         */
        @Provides
        @JvmStatic
        @CustomScope
        fun router(
            component: InvoiceListContainerBuilder.Component,
            view: InvoiceListContainerView,
            interactor: InvoiceListContainerInteractorHost,
        ): InvoiceListContainerRouter {
            return InvoiceListContainerRouter(
                view = view,
                interactor = interactor,
                component = component,
                invoiceListBuilder = InvoiceListBuilder(component),
                loadingBuilder = LoadingBuilder(component),
                failureBuilder = FailureBuilder(component)
            )
        }

        /**
         * FailureListenerImpl is an inner class of the scoped interactor, so failure events from
         * the failure child go back to the same interactor instance the router works with.
         */
        @Provides
        @JvmStatic
        @CustomScope
        fun provideFailureListener(
            interactorMP: InvoiceListContainerInteractor
        ): FailureListener {
            return interactorMP.FailureListenerImpl()
        }
    }
}
