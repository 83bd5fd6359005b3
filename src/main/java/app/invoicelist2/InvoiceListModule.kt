/*
 * Dagger module for the invoice list graph, with two static providers that are both scoped to
 * InvoiceListScope, so each component builds one shared interactor and one router. The interactor
 * is built by the shared factory from network, JSON, UI and strings objects that the parent
 * supplies. The router receives the component itself so the child builders can draw on it.
 */
package app.invoicelist2

import app.errors.CoroutineExceptionHandlerProvider
import app.invoice3.InvoiceListView2
import app.invoicelist.InvoiceListDependency
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListBuilder as InvoiceListInteractorFactory
import app.yearselection2.YearSelectionBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor
import invoice.details.InvoiceDetailsBuilder2
import language.LocaleManager

@Module
abstract class InvoiceListModule {

    companion object {
        @JvmStatic
        @Provides
        @InvoiceListScope
        fun provideInvoiceListInteractorMP(
            parentComponent: InvoiceListBuilder.ParentComponent,
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            appLanguageSelectionRepositoryMP: LocaleManager,
            presenter: InvoiceListView2,
            dependency: InvoiceListDependency,
        ): InvoiceListInteractor {
            // Each call to the factory creates a new interactor; the scope annotation keeps it to
            // one per component, which InvoiceListBuilder relies on when it sets the router.
            return InvoiceListInteractorFactory().build(
                coroutineExceptionHandler = coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                localeStream = appLanguageSelectionRepositoryMP.provideLocaleStream(),
                sharedDependency = dependency,
                presenter = presenter,
                omsOkHttpClient = parentComponent.omsOkHttpClient(),
                json = parentComponent.json(),
                uiUtility = parentComponent.uiUtility(),
                stringsRepo = parentComponent.stringsRepo(),
            )
        }

        @JvmStatic
        @Provides
        @InvoiceListScope
        fun router(
            component: InvoiceListBuilder.InvoiceListBuilderComponent,
            view: InvoiceListView,
            interactor: InvoiceListRibInteractor,
        ): InvoiceListRouter {
            // The component is passed as the dependency of both child builders, which works
            // because InvoiceListBuilderComponent extends their parent component interfaces.
            return InvoiceListRouter(
                view = view,
                interactor = interactor,
                component = component,
                yearSelectionBuilder = YearSelectionBuilder(dependency = component),
                invoiceDetailsBuilder = InvoiceDetailsBuilder2(dependency = component),
            )
        }
    }
}
