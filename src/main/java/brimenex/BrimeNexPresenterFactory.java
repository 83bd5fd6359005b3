/*
 * Produces a BrimeNexRibInteractor that wraps a BrimeNexInteractor, then fills in its presenter,
 * analytics tracker and remote config repo by member injection before returning it. Construction
 * and the three injections all happen inside get(), in that order, so the object is incomplete
 * until get() returns.
 */
package brimenex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;
import peldevel.BrimeNexUi;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class BrimeNexPresenterFactory implements Factory<BrimeNexRibInteractor> {
  // The only dependency needed at construction; the other three providers feed member injection
  // afterwards.
  private final Provider<BrimeNexInteractor> interactorProvider;

  private final Provider<BrimeNexUi> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BrimeNexPresenterFactory(
      Provider<BrimeNexInteractor> interactorProvider,
      Provider<BrimeNexUi> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static BrimeNexPresenterFactory create(
      Provider<BrimeNexInteractor> interactorProvider,
      Provider<BrimeNexUi> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BrimeNexPresenterFactory(
        interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // This only constructs the wrapper, so a caller that uses it directly gets an instance with no
  // presenter, analytics or remote config injected.
  public static BrimeNexRibInteractor newInstance(BrimeNexInteractor p) {
    return new BrimeNexRibInteractor(p);
  }

  @Override
  public BrimeNexRibInteractor get() {
    // The interactor provider is resolved first because the wrapper needs it in its constructor;
    // the remaining values are set on the finished object.
    BrimeNexRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The remote config repo is injected last; each call to get() yields a separate, fully
    // injected wrapper, because newInstance uses new.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
