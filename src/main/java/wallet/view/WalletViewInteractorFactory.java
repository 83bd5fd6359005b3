/*
 * Assembles the shared WalletViewInteractor by passing seven inputs, in constructor order, to
 * WalletViewModule.provideInteractorMP. get() pulls every provider on each call, so all inputs are
 * resolved at that moment. In the wallet component that means the parent, the shared dependency,
 * the presenter, the notification stream, the RootConfigUrls, the invoice-clicks repository and
 * the GoOnlineStatusChecker. All seven input types are distinct, so passing arguments in the wrong
 * order to create or to provideInteractorMP fails to compile rather than silently miswiring. The
 * wallet component caches the result once per component.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor;

import kotlinx.coroutines.flow.Flow;

import app.tds.deduction.WalletNotification2;

import walletview.WalletViewDependency;

import wallet.ui.WalletUiDelegate;

import root.config.RootConfigUrls;

import wallet.toolbar.WalletInvoiceClicksRepository;

import app.navigation.factory.GoOnlineStatusChecker;

public final class WalletViewInteractorFactory implements Factory<WalletViewInteractor> {
  private final Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider;

  private final Provider<WalletViewDependency> sharedDependencyProvider;

  private final Provider<WalletUiDelegate> presenterProvider;

  private final Provider<Flow<WalletNotification2>> notificationStreamProvider;

  /**
   * Supplies RootConfigUrls, passed to the module as its walletRepo argument.
   */
  private final Provider<RootConfigUrls> walletRepoProvider;

  private final Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider;

  /**
   * Supplies a GoOnlineStatusChecker, passed to the module in the last position under the name
   * localeStream.
   */
  private final Provider<GoOnlineStatusChecker> localeStreamProvider;

  public WalletViewInteractorFactory(
      Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider,
      Provider<WalletViewDependency> sharedDependencyProvider,
      Provider<WalletUiDelegate> presenterProvider,
      Provider<Flow<WalletNotification2>> notificationStreamProvider,
      Provider<RootConfigUrls> walletRepoProvider,
      Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider,
      Provider<GoOnlineStatusChecker> localeStreamProvider) {
    this.routerDependencyProvider = routerDependencyProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
    this.notificationStreamProvider = notificationStreamProvider;
    this.walletRepoProvider = walletRepoProvider;
    this.invoiceClicksRepoProvider = invoiceClicksRepoProvider;
    this.localeStreamProvider = localeStreamProvider;
  }

  public static WalletViewInteractorFactory create(
      Provider<WalletViewBuilder.WalletViewParent> routerDependencyProvider,
      Provider<WalletViewDependency> sharedDependencyProvider,
      Provider<WalletUiDelegate> presenterProvider,
      Provider<Flow<WalletNotification2>> notificationStreamProvider,
      Provider<RootConfigUrls> walletRepoProvider,
      Provider<WalletInvoiceClicksRepository> invoiceClicksRepoProvider,
      Provider<GoOnlineStatusChecker> localeStreamProvider) {
    return new WalletViewInteractorFactory(routerDependencyProvider, sharedDependencyProvider, presenterProvider, notificationStreamProvider, walletRepoProvider, invoiceClicksRepoProvider, localeStreamProvider);
  }

  public static WalletViewInteractor provideInteractorMP(
      WalletViewBuilder.WalletViewParent component, WalletViewDependency sharedDependency,
      WalletUiDelegate presenter, Flow<WalletNotification2> notificationStream,
      RootConfigUrls walletRepo, WalletInvoiceClicksRepository invoiceClicksRepo,
      GoOnlineStatusChecker localeStream) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.provideInteractorMP(component, sharedDependency, presenter, notificationStream, walletRepo, invoiceClicksRepo, localeStream));
  }

  @Override
  public WalletViewInteractor get() {
    // Java evaluates arguments left to right, so a failure in an earlier provider, such as a null
    // from the parent, stops before later inputs are resolved. A null interactor from the module
    // throws NullPointerException.
    return provideInteractorMP(routerDependencyProvider.get(), sharedDependencyProvider.get(), presenterProvider.get(), notificationStreamProvider.get(), walletRepoProvider.get(), invoiceClicksRepoProvider.get(), localeStreamProvider.get());
  }
}
