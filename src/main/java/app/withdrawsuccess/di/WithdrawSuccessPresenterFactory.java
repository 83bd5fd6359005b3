/*
 * Dagger factory for WithdrawSuccessInteractorNode. It constructs the node around a
 * WithdrawSuccessInteractor and then injects the presenter, the analytics tracker and the remote
 * config repo as members. Each get resolves all four providers and returns a new, fully injected
 * node.
 */
package app.withdrawsuccess.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.withdraw.success.WithdrawSuccessEvents;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor;

public final class WithdrawSuccessPresenterFactory implements dagger.internal.Factory<WithdrawSuccessInteractorNode> {
  private final dagger.internal.Provider<WithdrawSuccessInteractor> interactorProvider;

  private final dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WithdrawSuccessPresenterFactory(dagger.internal.Provider<WithdrawSuccessInteractor> interactorProvider, dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider, dagger.internal.Provider<AnalyticsTracker> analyticsProvider, dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WithdrawSuccessPresenterFactory create(dagger.internal.Provider<WithdrawSuccessInteractor> interactorProvider, dagger.internal.Provider<WithdrawSuccessEvents> presenterProvider, dagger.internal.Provider<AnalyticsTracker> analyticsProvider, dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WithdrawSuccessPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  @Override
  public WithdrawSuccessInteractorNode get() {
    // Construction must come first, since member injection needs an instance, and the interactor
    // is the only constructor argument.
    WithdrawSuccessInteractorNode instance = newInstance(interactorProvider.get());
    // These three injections run in a fixed order after construction. A node made through
    // newInstance alone skips them and lacks presenter, analytics and remote config.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Constructor only: no member injection happens here, so callers must inject the presenter,
   * analytics and remote config themselves, as get does.
   */
  public static WithdrawSuccessInteractorNode newInstance(WithdrawSuccessInteractor interactor) {
    return new WithdrawSuccessInteractorNode(interactor);
  }
}
