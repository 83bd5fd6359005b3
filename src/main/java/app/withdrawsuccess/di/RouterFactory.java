/*
 * Dagger factory that builds WithdrawSuccessRouter through WithdrawSuccessModule.router from the
 * component, the view and the WithdrawSuccessInteractorNode. get resolves the three providers and
 * calls the module each time, so a single shared router depends on the caller caching it.
 */
package app.withdrawsuccess.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView;

public final class RouterFactory implements dagger.internal.Factory<WithdrawSuccessRouter> {
  private final dagger.internal.Provider<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider;

  private final dagger.internal.Provider<WithdrawSuccessView> viewProvider;

  private final dagger.internal.Provider<WithdrawSuccessInteractorNode> presenterProvider;

  public RouterFactory(dagger.internal.Provider<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider, dagger.internal.Provider<WithdrawSuccessView> viewProvider, dagger.internal.Provider<WithdrawSuccessInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(dagger.internal.Provider<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider, dagger.internal.Provider<WithdrawSuccessView> viewProvider, dagger.internal.Provider<WithdrawSuccessInteractorNode> presenterProvider) {
    return new RouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  @Override
  public WithdrawSuccessRouter get() {
    // A null router from the module throws NullPointerException. In the component the node
    // provider given here is cached, so the router always receives that one node.
    return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawSuccessModule.router(builderProvider.get(), viewProvider.get(), presenterProvider.get()));}

  /**
   * Same module call for arguments that are already resolved, with the same null check.
   */
  public static WithdrawSuccessRouter router(WithdrawSuccessBuilder.WithdrawSuccessComponent component, WithdrawSuccessView view, WithdrawSuccessInteractorNode presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(WithdrawSuccessModule.router(component, view, presenter));
  }
}
