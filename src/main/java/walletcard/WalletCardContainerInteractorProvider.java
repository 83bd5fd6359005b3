/*
 * Adapts WalletCardContainerBuilder.WalletCardContainerModule.interactor to a Dagger factory,
 * taking the parent component and shared dependency from providers at get time. It caches nothing;
 * the component scopes it with DoubleCheck.
 */
package walletcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor;

import wallet.card.container.WalletCardContainerDependency;

@SuppressWarnings("unchecked")
public final class WalletCardContainerInteractorProvider implements Factory<WalletCardContainerInteractor> {
  private final Provider<WalletCardContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<WalletCardContainerDependency> sharedDependencyProvider;

  public WalletCardContainerInteractorProvider(Provider<WalletCardContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<WalletCardContainerDependency> sharedDependencyProvider) {

    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static WalletCardContainerInteractorProvider create(Provider<WalletCardContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<WalletCardContainerDependency> sharedDependencyProvider) {
    return new WalletCardContainerInteractorProvider(parentComponentProvider, sharedDependencyProvider);
  }

  /**
   * Static path for callers that hold both values; a null from the module becomes a
   * NullPointerException here rather than an injected null.
   */
  public static WalletCardContainerInteractor interactor(WalletCardContainerBuilder.ParentComponent parentComponent,
      WalletCardContainerDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(WalletCardContainerBuilder.WalletCardContainerModule.interactor(parentComponent, sharedDependency));
  }

  @Override
  public WalletCardContainerInteractor get() {
    // The parent provider is read before the shared dependency provider; in the component both are
    // InstanceFactory wrappers, so they return the builder's inputs.
    return interactor(parentComponentProvider.get(), sharedDependencyProvider.get());
  }
}
