/*
 * Builds AcceptOrderContainerRibInteractor objects from four providers. The constructor receives
 * the interactor, and the presenter, analytics tracker and remote-config repository are injected
 * into the new object afterwards. create() and the constructor only store the providers, and
 * nothing is resolved until get().
 */
package acceptorder.container2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.data.mapping.DataMapper;
import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.container.AcceptOrderContainerInteractor;

public final class AcceptOrderPresenterFactory implements Factory<AcceptOrderContainerRibInteractor> {
  private final Provider<AcceptOrderContainerInteractor> interactorProvider;

  private final Provider<DataMapper> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AcceptOrderPresenterFactory(Provider<AcceptOrderContainerInteractor> interactorProvider,
      Provider<DataMapper> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static AcceptOrderPresenterFactory create(
      Provider<AcceptOrderContainerInteractor> interactorProvider,
      Provider<DataMapper> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AcceptOrderPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the object without any member injection; callers that use this directly must inject
   * the presenter, analytics and remote config themselves.
   */
  public static AcceptOrderContainerRibInteractor newInstance(
      AcceptOrderContainerInteractor interactor) {
    return new AcceptOrderContainerRibInteractor(interactor);
  }

  @Override
  public AcceptOrderContainerRibInteractor get() {
    // Each get() builds a new object and reads every provider again; the component wraps this
    // factory in DoubleCheck to keep a single instance. The constructor runs before the three
    // injections, so those members are not yet set while it executes.
    AcceptOrderContainerRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
