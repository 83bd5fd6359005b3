/*
 * Builds a NorvaRixInteractorScope around a NorvaRixInteractor. It then injects the RibView as the
 * scope's presenter, plus an analytics tracker and a remote config repo. Each get() reads all four
 * providers once and returns a new scope. The NorvaRix component caches the result, so its scope
 * provider yields one scope per component.
 */
package wallet.pendinginvoice;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.norvarix.NorvaRixInteractor;
import rib.PresenterInjector;
import rib.RibView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InteractorFactory implements Factory<NorvaRixInteractorScope> {
  private final Provider<NorvaRixInteractor> interactorProvider;

  private final Provider<RibView> viewProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorFactory(Provider<NorvaRixInteractor> interactorProvider,
      Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public NorvaRixInteractorScope get() {
    // Construction comes first and member injection after it. The presenter, analytics and remote
    // config are therefore not yet set while the NorvaRixInteractorScope constructor
    // runs.
    NorvaRixInteractorScope instance = newInstance(interactorProvider.get());
    // The RibView is injected as the presenter. A provider that throws here or below leaves the
    // scope partly injected, and that scope is not returned.
    PresenterInjector.injectPresenter(instance, viewProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorFactory create(Provider<NorvaRixInteractor> interactorProvider,
      Provider<RibView> viewProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorFactory(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Constructor only: the returned scope lacks the presenter, analytics and remote config that
  // get() injects.
  public static NorvaRixInteractorScope newInstance(
      NorvaRixInteractor interactor) {
    return new NorvaRixInteractorScope(interactor);
  }
}
