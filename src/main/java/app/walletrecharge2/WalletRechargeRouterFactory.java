/*
 * Hands the component, view and holder to WalletRechargeModule.router and rejects a null result.
 * Unlike GarvaBexRouterFactory, no ViewGroup is passed. Each get() calls the module again, and
 * single-router sharing comes from the caller's DoubleCheck wrapper.
 */
package app.walletrecharge2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WalletRechargeRouterFactory implements Factory<WalletRechargeRouter> {
  /**
   * Supplies the component itself; DaggerWalletRechargeComponent passes its builderProvider here.
   */
  private final Provider<WalletRechargeBuilder.WalletRechargeComponent> componentProvider;

  private final Provider<WalletRechargeView> viewProvider;

  private final Provider<WalletRechargeInteractorHolder> presenterProvider;

  public WalletRechargeRouterFactory(
      Provider<WalletRechargeBuilder.WalletRechargeComponent> componentProvider,
      Provider<WalletRechargeView> viewProvider,
      Provider<WalletRechargeInteractorHolder> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static WalletRechargeRouterFactory create(
      Provider<WalletRechargeBuilder.WalletRechargeComponent> componentProvider,
      Provider<WalletRechargeView> viewProvider,
      Provider<WalletRechargeInteractorHolder> presenterProvider) {
    return new WalletRechargeRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * A static path for callers holding the values. A null from the module throws
   * NullPointerException.
   */
  public static WalletRechargeRouter router(WalletRechargeBuilder.WalletRechargeComponent component,
      WalletRechargeView view, WalletRechargeInteractorHolder presenter) {
    return Preconditions.checkNotNullFromProvides(WalletRechargeModule.router(component, view, presenter));
  }

  @Override
  public WalletRechargeRouter get() {
    // Order is component, view, holder. On first use the holder provider builds the interactor.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
