/*
 * Builds an AcceptOrderInteractorNode around the interactor, then sets its presenter, analytics
 * tracker and remote config by members injection. In ComponentImpl this factory sits behind
 * DoubleCheck and feeds the router factory.
 */
package acceptorder2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.acceptorder5.AcceptOrderActions;
import rib.PresenterInjector;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor;

public final class AcceptOrderPresenterFactory implements Factory<AcceptOrderInteractorNode> {
  private final Provider<SequentialAcceptOrderInteractor> interactorProvider;

  private final Provider<AcceptOrderActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AcceptOrderPresenterFactory(
      Provider<SequentialAcceptOrderInteractor> interactorProvider,
      Provider<AcceptOrderActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static AcceptOrderPresenterFactory create(
      Provider<SequentialAcceptOrderInteractor> interactorProvider,
      Provider<AcceptOrderActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AcceptOrderPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs only; the returned node has none of its three injected members yet.
   */
  public static AcceptOrderInteractorNode newInstance(SequentialAcceptOrderInteractor interactor) {
    return new AcceptOrderInteractorNode(interactor);
  }

  /**
   * Order matters here: construction needs the interactor first, then the three setters run on
   * that instance. Each call makes a new node. The interactor comes from ComponentImpl's memoized
   * provider, so repeated calls there share one interactor.
   */
  @Override
  public AcceptOrderInteractorNode get() {
    AcceptOrderInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
