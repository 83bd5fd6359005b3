/*
 * Creates WithdrawMoneyRibInteractor objects in two stages: newInstance passes the domain
 * interactor to the constructor, then get injects the presenter, analytics tracker and remote
 * config repo as members. The injection steps match the component's
 * injectWithdrawMoneyRibInteractor, so objects built here and objects injected there end up with
 * the same three members.
 */
package app.withdrawmoney;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyInteractor;

import rib.PresenterInjector;

import wallet.withdraw2.WithdrawMoneyEvents;

@SuppressWarnings({"unchecked","cast","RedundantCast","rawtypes","RedundantTypeArguments","unused"})
public final class WithdrawMoneyPresenterFactory implements dagger.internal.Factory<WithdrawMoneyRibInteractor> {

  private final dagger.internal.Provider<WithdrawMoneyInteractor> interactorProvider;

  private final dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WithdrawMoneyPresenterFactory(
      dagger.internal.Provider<WithdrawMoneyInteractor> interactorProvider,
      dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public WithdrawMoneyRibInteractor get() {
    // Members are set only after construction, so the constructor cannot yet see the presenter,
    // analytics or remote config.
    WithdrawMoneyRibInteractor instance = newInstance(interactorProvider.get());
    // The cast narrows the provider's value to WithdrawMoneyEvents; in the component, that value
    // is the view itself.
    PresenterInjector.injectPresenter(instance, (WithdrawMoneyEvents) presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static WithdrawMoneyPresenterFactory create(
      dagger.internal.Provider<WithdrawMoneyInteractor> interactorProvider,
      dagger.internal.Provider<WithdrawMoneyEvents> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WithdrawMoneyPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Builds the bare object and skips the member injection done in get.
  public static WithdrawMoneyRibInteractor newInstance(WithdrawMoneyInteractor interactor) {
    return new WithdrawMoneyRibInteractor(interactor);
  }
}
