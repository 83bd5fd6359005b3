/*
 * Supplies the shared transaction-info interactor. It pulls the parent component, the dependency
 * and the presenter from their providers and passes them to the module method.
 */
package app.wallet.transactioninfo;

import app.transaction3.TransactionInfoView2;
import app.wallet.transactioninfo2.TransactionInfoDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor;

public final class TransactionInfoInteractorModuleFactory implements Factory<TransactionInfoInteractor> {
  private final Provider<TransactionInfoBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TransactionInfoDependency> dependencyProvider;
  private final Provider<TransactionInfoView2> presenterProvider;

  public TransactionInfoInteractorModuleFactory(Provider<TransactionInfoBuilder.ParentComponent> parentComponentProvider, Provider<TransactionInfoDependency> dependencyProvider, Provider<TransactionInfoView2> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.dependencyProvider = dependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TransactionInfoInteractorModuleFactory create(Provider<TransactionInfoBuilder.ParentComponent> parentComponentProvider, Provider<TransactionInfoDependency> dependencyProvider, Provider<TransactionInfoView2> presenterProvider) {
    return new TransactionInfoInteractorModuleFactory(parentComponentProvider, dependencyProvider, presenterProvider);
  }

  /**
   * Static entry point to the module call. A null result becomes a NullPointerException here
   * rather than reaching a consumer.
   */
  public static TransactionInfoInteractor provideInteractorMP(TransactionInfoBuilder.ParentComponent parentComponent, TransactionInfoDependency transactionInfoDependency, TransactionInfoView2 transactionInfoView2) {
    return Preconditions.checkNotNullFromProvides(TransactionInfoModule.provideInteractorMP(parentComponent, transactionInfoDependency, transactionInfoView2));
  }

  @Override
  public TransactionInfoInteractor get() {
    // Arguments are fetched in the order parent, dependency, presenter. Under the component's
    // wiring, parent and dependency are fixed instances and the presenter is the view, so repeated
    // calls pass identical arguments.
    return provideInteractorMP(this.parentComponentProvider.get(), this.dependencyProvider.get(), this.presenterProvider.get());
  }
}
