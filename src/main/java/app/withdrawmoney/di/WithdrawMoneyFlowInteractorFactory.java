/*
 * Produces the withdraw-money flow interactor by reading the parent component and the shared
 * dependency from their providers and passing them to FlowModule. Each get() reads both providers
 * and calls the module afresh; the flow component wraps this factory in DoubleCheck so it runs
 * once per component. A null result becomes a NullPointerException.
 */
package app.withdrawmoney.di;

import app.withdraw.WithdrawMoneyFlowDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawMoneyFlowInteractorFactory implements Factory<WithdrawMoneyFlowInteractor> {
  private final Provider<WithdrawMoneyFlowBuilder.ParentComponent> parentComponentProvider;

  private final Provider<WithdrawMoneyFlowDependency> sharedDependencyProvider;

  public WithdrawMoneyFlowInteractorFactory(
      Provider<WithdrawMoneyFlowBuilder.ParentComponent> parentComponentProvider,
      Provider<WithdrawMoneyFlowDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  // Stores the providers without reading them, so no parent or dependency work happens until
  // get().
  public static WithdrawMoneyFlowInteractorFactory create(
      Provider<WithdrawMoneyFlowBuilder.ParentComponent> parentComponentProvider,
      Provider<WithdrawMoneyFlowDependency> sharedDependencyProvider) {
    return new WithdrawMoneyFlowInteractorFactory(parentComponentProvider, sharedDependencyProvider);
  }

  // Callable without providers. checkNotNullFromProvides throws NullPointerException if FlowModule
  // returns null.
  public static WithdrawMoneyFlowInteractor provideWithdrawMoneyFlowInteractorMP(
      WithdrawMoneyFlowBuilder.ParentComponent parentComponent,
      WithdrawMoneyFlowDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(FlowModule.provideWithdrawMoneyFlowInteractorMP(parentComponent, sharedDependency));
  }

  // Providers are read in order, parent component first and then shared dependency, on every call.
  @Override
  public WithdrawMoneyFlowInteractor get() {
    return provideWithdrawMoneyFlowInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get());
  }
}
