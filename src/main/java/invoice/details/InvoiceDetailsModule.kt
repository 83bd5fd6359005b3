/*
 * Provides the scoped invoice details objects. The shared InvoiceDetailsInteractor is built from
 * parent-component services, a presenter resolved by the graph, the shared dependency, and an
 * AndroidDownloader on the parent's activity. The router wraps the view, the rib interactor and
 * the component. Both providers are scoped, so each component builds them once.
 */
package invoice.details

import app.invoice.viewmodel.InvoiceDetailsActions as InvoiceDetailsPresenterBase
import app.invoicedetails.InvoiceDetailsBuilder
import app.invoicedetails.InvoiceDetailsDependency as SharedDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor

@Module
internal abstract class InvoiceDetailsModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        @InvoiceDetailsScope
        fun provideInvoiceDetailsInteractorMP(
            paretComponent: InvoiceDetailsBuilder2.InvoiceDetailsParentComponent,
            presenter: InvoiceDetailsPresenterBase,
            dependency: SharedDependency,
        ): InvoiceDetailsInteractor {
            // A new AndroidDownloader is created for each interactor and holds the parent's
            // activity, which it uses to obtain DownloadManager on first use.
            return InvoiceDetailsBuilder().build(
                interactorCoroutineExceptionHandler = paretComponent.interactorCoroutineExceptionHandler(),
                localeStream = paretComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                pdfDownloader = AndroidDownloader(paretComponent.activity()),
                stringsRepo = paretComponent.stringsRepo(),
            )
        }

        @Provides
        @JvmStatic
        @InvoiceDetailsScope
        fun router(
            component: InvoiceDetailsBuilder2.InvoiceDetailsComponent,
            view: InvoiceDetailsView,
            interactor: InvoiceDetailsRibInteractor,
        ): InvoiceDetailsRouter {
            return InvoiceDetailsRouter(view, interactor, component)
        }
    }
}
