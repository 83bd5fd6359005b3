/*
 * Creates the WithdrawMoneyRouter from three providers: get resolves the component, view and rib
 * interactor and passes them to router, which calls WithdrawMoneyModule.router and rejects a null
 * result. The component's own provider returns the component itself, so the router receives the
 * same component that created it.
 */
package app.withdrawmoney;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyView;

import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked","cast","RedundantCast","rawtypes","RedundantTypeArguments","unused"})
public final class WithdrawMoneyRouterFactory implements dagger.internal.Factory<WithdrawMoneyRouter> {

  private final dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyComponent> componentProvider;

  private final dagger.internal.Provider<WithdrawMoneyView> viewProvider;

  private final dagger.internal.Provider<WithdrawMoneyRibInteractor> interactorProvider;

  public WithdrawMoneyRouterFactory(
      dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyComponent> componentProvider,
      dagger.internal.Provider<WithdrawMoneyView> viewProvider,
      dagger.internal.Provider<WithdrawMoneyRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public WithdrawMoneyRouter get() {
    // In the component, resolving interactorProvider here first creates the rib interactor and,
    // through it, the domain interactor when the router is the first thing requested.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static WithdrawMoneyRouterFactory create(
      dagger.internal.Provider<WithdrawMoneyBuilder.WithdrawMoneyComponent> componentProvider,
      dagger.internal.Provider<WithdrawMoneyView> viewProvider,
      dagger.internal.Provider<WithdrawMoneyRibInteractor> interactorProvider) {
    return new WithdrawMoneyRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static WithdrawMoneyRouter router(WithdrawMoneyBuilder.WithdrawMoneyComponent component,
      WithdrawMoneyView view, WithdrawMoneyRibInteractor interactor) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(WithdrawMoneyModule.router(component, view, interactor));
  }
}
