/*
 * Tells the injection graph how to create the invoice details interactor and router. Both
 * providers sit in a companion object and are marked @JvmStatic, so they compile to static
 * methods. Both carry @InvoiceDetailsScope, so one component holds a single instance of each.
 */
package app.invoicedetails2

import app.invoicedetails3.InvoiceDetailsDependency
import app.invoicedetails3.InvoiceDetailsFactory
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import dagger.Module
import dagger.Provides
import invoice.viewmodel.ErrorViewEvents
import invoice.details.InvoiceDetailsScope
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor

@Module
internal abstract class InvoiceDetailsModule {

    @dagger.Module
    companion object InvoiceDetailsModuleProvider {
        /**
         * Builds the interactor through InvoiceDetailsFactory. It takes the coroutine exception
         * handler, locale stream, invoice repository and analytics from the parent component, and
         * the presenter and shared dependency from the graph.
         */
        @InvoiceDetailsScope
        @Provides
        @JvmStatic
        internal fun provideInvoiceDetailsInteractorMP(
            parentComponent: InvoiceDetailsBuilder.InvoiceDetailsParentComponent,
            presenter: ErrorViewEvents,
            dependency: InvoiceDetailsDependency
        ): InvoiceDetailsInteractor {
            return InvoiceDetailsFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter = presenter,
                dependency = dependency,
                invoicesRepo = parentComponent.invoiceRepo(),
                invoicesAnalytics = parentComponent.invoicesAnalytics()
            )
        }

        /**
         * The view and interactor come from the same component, so the router wraps the container
         * that build initialised.
         */
        @InvoiceDetailsScope
        @Provides
        @JvmStatic
        internal fun router(
            component: InvoiceDetailsBuilder.InvoiceDetailsComponent,
            view: ComposeFrameLayoutContainer,
            interactor: InvoiceDetailsInteractorRib,
        ): InvoiceDetailsRouter {
            return InvoiceDetailsRouter(view, interactor, component)
        }
    }
}
