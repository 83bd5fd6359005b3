/*
 * Builds the FlowInteractor for the withdraw-money flow. It constructs one around the interactor,
 * then injects the view as presenter together with analytics and remote config through static
 * injectors. Because the constructor receives only the interactor, the other members are unset
 * during construction. Every get() creates a new instance and reads all four providers; the flow
 * component caches the result with DoubleCheck.
 */
package app.withdrawmoney.di;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WithdrawMoneyFlowPresenterFactory implements Factory<FlowInteractor> {
  private final Provider<WithdrawMoneyFlowInteractor> interactorProvider;

  private final Provider<WithdrawMoneyFlowView> viewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public WithdrawMoneyFlowPresenterFactory(
      Provider<WithdrawMoneyFlowInteractor> interactorProvider,
      Provider<WithdrawMoneyFlowView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static WithdrawMoneyFlowPresenterFactory create(
      Provider<WithdrawMoneyFlowInteractor> interactorProvider,
      Provider<WithdrawMoneyFlowView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new WithdrawMoneyFlowPresenterFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Construction only. The returned instance has no presenter, analytics or remote config until
  // injected, as the component's inject() does for outside instances.
  public static FlowInteractor newInstance(WithdrawMoneyFlowInteractor interactor) {
    return new FlowInteractor(interactor);
  }

  @Override
  public FlowInteractor get() {
    // The interactor is obtained before anything is injected, so a failure in FlowModule leaves no
    // partly built instance behind.
    FlowInteractor instance = newInstance(interactorProvider.get());
    // The view is injected as the presenter; no separate presenter object exists in this flow.
    rib.PresenterInjector.injectPresenter(instance, viewProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
