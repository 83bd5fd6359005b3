/*
 * Creates the withdraw-money flow router by handing the view, the flow component and the flow
 * interactor to FlowModule.router, and rejects a null result with NullPointerException. Each get()
 * reads all three providers and calls the module again; caching is left to the component's
 * DoubleCheck.
 */
package app.withdrawmoney.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawMoneyFlowRouterFactory implements Factory<FlowRouter> {
  private final Provider<WithdrawMoneyFlowView> viewProvider;

  private final Provider<WithdrawMoneyFlowBuilder.FlowComponent> componentProvider;

  private final Provider<FlowInteractor> presenterProvider;

  public WithdrawMoneyFlowRouterFactory(Provider<WithdrawMoneyFlowView> viewProvider,
      Provider<WithdrawMoneyFlowBuilder.FlowComponent> componentProvider,
      Provider<FlowInteractor> presenterProvider) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static WithdrawMoneyFlowRouterFactory create(Provider<WithdrawMoneyFlowView> viewProvider,
      Provider<WithdrawMoneyFlowBuilder.FlowComponent> componentProvider,
      Provider<FlowInteractor> presenterProvider) {
    return new WithdrawMoneyFlowRouterFactory(viewProvider, componentProvider, presenterProvider);
  }

  // Arguments follow FlowModule.router in the order view, component, presenter. The user details
  // router factory takes the component first instead.
  public static FlowRouter router(WithdrawMoneyFlowView view,
      WithdrawMoneyFlowBuilder.FlowComponent component, FlowInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(FlowModule.router(view, component, presenter));
  }

  // Reading presenterProvider here is what first builds the interactor and the flow interactor
  // when the component's router is requested.
  @Override
  public FlowRouter get() {
    return router(viewProvider.get(), componentProvider.get(), presenterProvider.get());
  }
}
