/*
 * Provides the invoices bindings: the shared interactor, built from parent services, the shared
 * dependency and the view as presenter, and the router.
 */
package invoices5

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import app.invoicedetails2.InvoiceDetailsBuilder
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor
import invoices4.InvoicesView
import invoices6.InvoicesDependency

@Module
abstract class InvoicesModule {
    companion object InvoicesModuleFactory {
        @JvmStatic
        @Provides
        internal fun provideInvoicesInteractorMP(
            parentComponent: InvoicesBuilder.InvoicesParentComponent,
            presenter: InvoicesView,
            dependency: InvoicesDependency,
        ): InvoicesInteractor {
            // Arguments are positional: the exception handler, the locale stream from the language
            // repository, then the dependency, presenter, invoice repo, strings repo and
            // analytics.
            return invoices6.InvoicesBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency,
                presenter,
                parentComponent.invoiceRepo(),
                parentComponent.stringsRepo(),
                parentComponent.invoicesAnalytics(),
            )
        }

        @JvmStatic
        @Provides
        internal fun router(component: InvoicesBuilder.InvoicesComponent, view: ComposeFrameLayoutContainer, interactor: InvoicesInteractorNode): InvoicesRouter {
            // The details builder is created with this same component as its parent, so the
            // details screen reads its dependencies from the invoices graph.
            return InvoicesRouter(view, interactor, component, InvoiceDetailsBuilder(component))
        }
    }
}
