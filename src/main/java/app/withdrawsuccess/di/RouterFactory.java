package app.withdrawsuccess.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessView;

/**
 * Builds the router from the component, the view and the interactor node. Each get() reads all
 * three providers afresh.
 */
public final class RouterFactory implements Gt.c_2<WithdrawSuccessRouter> {
  private final Gt.f_2<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider;

  private final Gt.f_2<WithdrawSuccessView> viewProvider;

  private final Gt.f_2<WithdrawSuccessInteractorNode> presenterProvider;

  public RouterFactory(Gt.f_2<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider, Gt.f_2<WithdrawSuccessView> viewProvider, Gt.f_2<WithdrawSuccessInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Gt.f_2<WithdrawSuccessBuilder.WithdrawSuccessComponent> builderProvider, Gt.f_2<WithdrawSuccessView> viewProvider, Gt.f_2<WithdrawSuccessInteractorNode> presenterProvider) {
    return new RouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  @Override
  public WithdrawSuccessRouter get() {
    return Gt.e_2.checkNotNullFromProvides(WithdrawSuccessModule.router(builderProvider.get(), viewProvider.get(), presenterProvider.get()));}

  /**
   * Static path with values already resolved. It goes through the same module call and the same
   * checkNotNullFromProvides wrapper as get().
   */
  public static WithdrawSuccessRouter router(WithdrawSuccessBuilder.WithdrawSuccessComponent component, WithdrawSuccessView view, WithdrawSuccessInteractorNode presenter) {
    return Gt.e_2.checkNotNullFromProvides(WithdrawSuccessModule.router(component, view, presenter));
  }
}
