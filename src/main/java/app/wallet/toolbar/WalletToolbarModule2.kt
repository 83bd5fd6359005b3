/*
 * Dagger module that provides the toolbar-scoped shared interactor and router. The interactor is
 * assembled through WalletToolbarBuilder from parent-component services plus the presenter, shared
 * dependency, app state and click repository. The router gets new child builders whose parent is
 * the toolbar component. Both are static companion providers under WalletToolbarScope, so each
 * component instance reuses a single interactor and a single router.
 */
package app.wallet.toolbar

import android.view.ViewGroup
import app.invoicelist3.InvoiceListContainerBuilder
import app.prefs4.AppState
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_toolbar.WalletToolbarView
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import invoices5.InvoicesBuilder
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor
import wallet.toolbar.WalletInvoiceClicksRepository
import wallet.toolbar.WalletToolbarBuilder
import wallet.toolbar.WalletToolbarDependency
import wallet.toolbar3.WalletToolbarView2

@Module
abstract class WalletToolbarModule2 {

    companion object {
        @JvmStatic
        @Provides
        @WalletToolbarScope
        fun provideWalletToolbarInteractorMP(
            parentComponent: WalletToolbarBuilder2.ParentComponent,
            presenter: WalletToolbarView2,
            dependency: WalletToolbarDependency,
            appState: AppState,
            invoiceClicksDataRepository: WalletInvoiceClicksRepository
        ): WalletToolbarInteractor {
            return WalletToolbarBuilder().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                featureFlagManager = parentComponent.featureFlagManager(),
                invoicesAnalytics = parentComponent.invoicesAnalytics(),
                driverId = SuspendFunctionAdapter { appState.getMsisdn() },
                invoiceClicksDataRepository = invoiceClicksDataRepository
            )
        }

        @JvmStatic
        @Provides
        @WalletToolbarScope
        fun router(
            component: WalletToolbarBuilder2.Component,
            screenView: ViewGroup,
            view: WalletToolbarView,
            interactor: WalletToolbarRibInteractor
        ): WalletToolbarRouter {
            // screenView here is the container bound through the component builder's screenView
            // call, not the toolbar view.
            return WalletToolbarRouter(
                screenView = screenView,
                view = view,
                interactor = interactor,
                component = component,
                invoiceListContainerBuilder = InvoiceListContainerBuilder(dependency = component),
                invoicesBuilder = InvoicesBuilder(dependency = component)
            )
        }
    }
}
