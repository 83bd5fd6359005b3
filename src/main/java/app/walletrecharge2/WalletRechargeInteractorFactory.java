/*
 * Resolves the parent component, shared dependency and presenter on every get() and hands them to
 * WalletRechargeModule.provideInteractorMP, rejecting a null result. It keeps no instance of its
 * own. DaggerWalletRechargeComponent wraps it in DoubleCheck so the interactor is built once per
 * component.
 */
package app.walletrecharge2;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeInteractor;

import walletrecharge.WalletRechargeDependency;

import wallet.recharge3.WalletRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WalletRechargeInteractorFactory implements Factory<WalletRechargeInteractor> {
  /**
   * Stored unresolved; the parent is fetched only when get() runs.
   */
  private final Provider<WalletRechargeBuilder.ParentComponent> parentComponentProvider;

  private final Provider<WalletRechargeDependency> sharedDependencyProvider;

  private final Provider<WalletRechargeContract> presenterProvider;

  public WalletRechargeInteractorFactory(
      Provider<WalletRechargeBuilder.ParentComponent> parentComponentProvider,
      Provider<WalletRechargeDependency> sharedDependencyProvider,
      Provider<WalletRechargeContract> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static WalletRechargeInteractorFactory create(
      Provider<WalletRechargeBuilder.ParentComponent> parentComponentProvider,
      Provider<WalletRechargeDependency> sharedDependencyProvider,
      Provider<WalletRechargeContract> presenterProvider) {
    return new WalletRechargeInteractorFactory(
        parentComponentProvider,
        sharedDependencyProvider,
        presenterProvider);
  }

  /**
   * The presenter comes last here, while GarvaBexInteractorFactory takes it second. Callers of the
   * static path must match this order.
   */
  public static WalletRechargeInteractor provideInteractorMP(
      WalletRechargeBuilder.ParentComponent parentComponent,
      WalletRechargeDependency sharedDependency, WalletRechargeContract presenter) {
    return Preconditions.checkNotNullFromProvides(WalletRechargeModule.provideInteractorMP(parentComponent, sharedDependency, presenter));
  }

  @Override
  public WalletRechargeInteractor get() {
    // Providers resolve left to right: parent, shared dependency, presenter. A throw stops the
    // later ones.
    return provideInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
  }
}
