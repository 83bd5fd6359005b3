/*
 * Derives the WalletViewModel from a WalletViewInteractor via WalletViewModule.provideWalletRepo,
 * pulling the interactor on each get(). In the wallet component both the interactor and this
 * result are cached, so the model is built from the one shared interactor.
 */
package wallet.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.WalletViewInteractor;

import app.wallet2.WalletViewModel;

public final class WalletRepoFactory implements Factory<WalletViewModel> {
  private final Provider<WalletViewInteractor> interactorProvider;

  public WalletRepoFactory(Provider<WalletViewInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static WalletRepoFactory create(Provider<WalletViewInteractor> interactorProvider) {
    return new WalletRepoFactory(interactorProvider);
  }

  /**
   * A null returned by the module throws NullPointerException instead of being handed to callers.
   */
  public static WalletViewModel provideWalletRepo(WalletViewInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(WalletViewModule.provideWalletRepo(interactor));
  }

  @Override
  public WalletViewModel get() {
    return provideWalletRepo(interactorProvider.get());
  }
}
