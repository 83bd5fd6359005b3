/*
 * Creates the transaction-info rib interactor. It constructs the instance around the shared
 * interactor, then sets the presenter, analytics tracker and remote config repo as members. Each
 * get() makes a new instance; the component's DoubleCheck wrapper limits it to one per component.
 */
package app.wallet.transactioninfo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.transaction3.TransactionInfoView2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_transactions.transaction_info.TransactionInfoInteractor;
import interactor.InteractorMembersInjector;

public final class TransactionInfoInteractorFactory implements Factory<TransactionInfoRibInteractor> {
  private final Provider<TransactionInfoInteractor> interactorProvider;

  private final Provider<TransactionInfoView2> presenterProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TransactionInfoInteractorFactory(Provider<TransactionInfoInteractor> interactorProvider, Provider<TransactionInfoView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TransactionInfoInteractorFactory create(Provider<TransactionInfoInteractor> interactorProvider, Provider<TransactionInfoView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TransactionInfoInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor and injects nothing, so the result lacks a presenter, analytics and
   * remote config until members injection runs.
   */
  public static TransactionInfoRibInteractor newInstance(TransactionInfoInteractor transactionInfoInteractor) {
    return new TransactionInfoRibInteractor(transactionInfoInteractor);
  }

  @Override
  public TransactionInfoRibInteractor get() {
    // The shared interactor is obtained first, so a failure there happens before any member is
    // set.
    TransactionInfoRibInteractor newInstance = newInstance(this.interactorProvider.get());
    // Under the component's wiring, this fetch casts the view to TransactionInfoView2, so a view
    // of the wrong type fails here with ClassCastException.
    InteractorMembersInjector.injectPresenter(newInstance, this.presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector.injectRemoteConfigRepo(newInstance, this.remoteConfigRepoProvider.get());
    return newInstance;
  }
}
