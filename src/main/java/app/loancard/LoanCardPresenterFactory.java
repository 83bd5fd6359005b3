/*
 * Builds a LoanCardInteractorNode around an interactor and then fills in its presenter, analytics
 * tracker and remote config repo, the same three members LoanCardComponent.inject sets on a node
 * created elsewhere.
 */
package app.loancard;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loan.rib.loan_card.LoanCardInteractor;
import rib.RibView;

public final class LoanCardPresenterFactory implements Factory<LoanCardInteractorNode> {
  private final Provider<LoanCardInteractor> interactorProvider;

  private final Provider<RibView> viewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LoanCardPresenterFactory(Provider<LoanCardInteractor> interactorProvider,
      Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LoanCardPresenterFactory create(Provider<LoanCardInteractor> interactorProvider,
      Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LoanCardPresenterFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Sets only the interactor; the node's other members stay unset until get() injects them.
   */
  public static LoanCardInteractorNode newInstance(LoanCardInteractor interactor) {
    return new LoanCardInteractorNode(interactor);
  }

  @Override
  public LoanCardInteractorNode get() {
    // Each call makes a new node with the interactor from interactorProvider, and the RibView from
    // viewProvider becomes its presenter. LoanCardComponent wraps this factory in DoubleCheck, so
    // one node exists per component there.
    LoanCardInteractorNode instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, viewProvider.get());
		RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
		RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
