/*
 * Supplies the transaction-info router. It hands the component, view and rib interactor to the
 * module's router method and rejects a null result.
 */
package app.wallet.transactioninfo;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_transactions.transaction_info.TransactionInfoView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransactionInfoRouterFactory implements Factory<TransactionInfoRouter> {
  private final Provider<TransactionInfoBuilder.Component> componentProvider;

  private final Provider<TransactionInfoView> viewProvider;
  private final Provider<TransactionInfoRibInteractor> ribInteractorProvider;

  public TransactionInfoRouterFactory(Provider<TransactionInfoBuilder.Component> componentProvider, Provider<TransactionInfoView> viewProvider, Provider<TransactionInfoRibInteractor> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static TransactionInfoRouterFactory create(Provider<TransactionInfoBuilder.Component> componentProvider, Provider<TransactionInfoView> viewProvider, Provider<TransactionInfoRibInteractor> ribInteractorProvider) {
    return new TransactionInfoRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so get() never yields a null router.
   */
  public static TransactionInfoRouter router(TransactionInfoBuilder.Component component, TransactionInfoView transactionInfoView, TransactionInfoRibInteractor transactionInfoRibInteractor) {
    return Preconditions.checkNotNullFromProvides(TransactionInfoModule.router(component, transactionInfoView, transactionInfoRibInteractor));
  }

  @Override
  public TransactionInfoRouter get() {
    // Requesting the rib interactor makes the shared interactor get built or reused first. This
    // factory caches nothing, so repeated get() calls reach the module every time; the component
    // avoids that by wrapping it in DoubleCheck.
    return router(this.componentProvider.get(), this.viewProvider.get(), this.ribInteractorProvider.get());
  }
}
