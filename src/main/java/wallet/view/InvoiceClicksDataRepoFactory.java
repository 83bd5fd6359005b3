/*
 * Builds the wallet invoice-clicks repository from UserPrefs through
 * WalletViewModule.invoiceClicksDataRepository, calling the module on every get(). The wallet
 * component wraps this factory in DoubleCheck, so it keeps one result per component.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.prefs5.UserPrefs;

import wallet.toolbar.WalletInvoiceClicksRepository;

public final class InvoiceClicksDataRepoFactory implements Factory<WalletInvoiceClicksRepository> {
  private final Provider<UserPrefs> userPrefsProvider;

  public InvoiceClicksDataRepoFactory(Provider<UserPrefs> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  public static InvoiceClicksDataRepoFactory create(Provider<UserPrefs> userPrefsProvider) {
    return new InvoiceClicksDataRepoFactory(userPrefsProvider);
  }

  public static WalletInvoiceClicksRepository invoiceClicksDataRepository(UserPrefs kv) {
    // A null returned by the module throws NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(WalletViewModule.invoiceClicksDataRepository(kv));
  }

  @Override
  public WalletInvoiceClicksRepository get() {
    return invoiceClicksDataRepository(userPrefsProvider.get());
  }
}
