/*
 * Wires up the wallet toolbar's interactor. It loads the toolbar strings and creates one state
 * dispatcher factory. It builds a view model seeded with the dependency's params and a mapper over
 * the strings. It then hands these to WalletToolbarInteractor, along with the caller's presenter,
 * listener, click repository, feature flags, analytics, driver id and locale stream. Each build
 * call creates a fresh dispatcher factory and view model, so separate toolbars share no state.
 */
package wallet.toolbar

import app.analytics.earnings.EarningsAnalytics
import app.state4.DispatcherFactory
import coroutine.action.SuspendAction
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.wallet_toolbar.WalletToolbarStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import root.config.FeatureFlags2 as FeatureFlagManager
import wallet.toolbar2.WalletToolbarViewModel
import wallet.toolbar3.WalletToolbarMapper
import wallet.toolbar3.WalletToolbarView2
import app.localization2.LocalizationRepository

class WalletToolbarBuilder {

  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    dependency: WalletToolbarDependency,
    presenter: WalletToolbarView2,
    stringsRepo: LocalizationRepository,
    localeStream: Flow<Locale>,
    featureFlagManager: FeatureFlagManager,
    invoicesAnalytics: EarningsAnalytics,
    driverId : SuspendAction<String>,
    invoiceClicksDataRepository: WalletInvoiceClicksRepository
  ): WalletToolbarInteractor {

    // The cast throws ClassCastException if the repository returns any other strings type for the
    // key wallet_toolbar.
    val strings = stringsRepo.getScreenStrings("wallet_toolbar") as WalletToolbarStrings

    // Kept in one variable because the view model takes its stateDispatcher and the interactor
    // takes the whole factory, so both work on the same dispatcher.
    val stateDispatcherFactory = DispatcherFactory.createStateVMInteractorDispatcher()
    val walletToolbarVM = WalletToolbarViewModel(
      state = stateDispatcherFactory.stateDispatcher,
      params = dependency.params
    )

    val walletToolbarMapper = WalletToolbarMapper(strings)

    // dependency.params reaches the interactor twice, once inside the view model and once
    // directly.
    return WalletToolbarInteractor(
      dispatchers = stateDispatcherFactory,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      reducer = walletToolbarVM,
      vmMapper = walletToolbarMapper,
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params,
      invoiceClicksDataRepository = invoiceClicksDataRepository,
      featureFlagManager = featureFlagManager,
      invoicesAnalytics = invoicesAnalytics,
      driverId = driverId,
      localeStream = localeStream
    )

  }
}
