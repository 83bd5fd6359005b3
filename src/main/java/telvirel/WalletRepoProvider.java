/*
 * Supplies the WalletViewModel by passing the shared dependency to
 * TelviRelModule.provideWalletRepo, with no caching of its own.
 */
package telvirel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.wallet2.WalletViewModel;
import app.rallenia.TelviRelDependency;

public final class WalletRepoProvider implements Factory<WalletViewModel> {
  private final Provider<TelviRelDependency> sharedDependencyProvider;

  public WalletRepoProvider(Provider<TelviRelDependency> sharedDependencyProvider) {
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static WalletRepoProvider create(
      Provider<TelviRelDependency> sharedDependencyProvider) {
    return new WalletRepoProvider(sharedDependencyProvider);
  }

  public static WalletViewModel provideWalletRepo(TelviRelDependency sharedDependency) {
    // Throws NullPointerException if TelviRelModule.provideWalletRepo returns null.
    return Preconditions.checkNotNullFromProvides(TelviRelModule.provideWalletRepo(sharedDependency));
  }

  @Override
  public WalletViewModel get() {
    // Resolves the shared dependency again on each call. ComponentImpl's DoubleCheck keeps the
    // first successful result.
    return provideWalletRepo(sharedDependencyProvider.get());
  }
}
