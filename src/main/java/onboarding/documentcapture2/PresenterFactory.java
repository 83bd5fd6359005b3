/*
 * Builds a presenter by passing only the interactor to its constructor, then setting three
 * members: presenter dependency, analytics tracker and remote config. Each get() makes a new
 * presenter, so the component wraps this factory in DoubleCheck to keep one.
 */
package onboarding.documentcapture2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.onboarding.capture.EvmeLioCaptureUi;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor;

public final class PresenterFactory implements Factory<EvmeLioCapturePresenter> {
  private final Provider<EvmeLioCaptureInteractor> interactorProvider;

  private final Provider<EvmeLioCaptureUi> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<EvmeLioCaptureInteractor> interactorProvider,
      Provider<EvmeLioCaptureUi> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<EvmeLioCaptureInteractor> interactorProvider,
      Provider<EvmeLioCaptureUi> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs without member injection. A presenter made only here lacks its dependency,
   * analytics and remote config until they are injected, for example through the component's
   * inject().
   */
  public static EvmeLioCapturePresenter newInstance(
      EvmeLioCaptureInteractor interactor) {
    return new EvmeLioCapturePresenter(interactor);
  }

  @Override
  public EvmeLioCapturePresenter get() {
    // The interactor is fetched first, so the first presenter build may also build the interactor.
    // The three injections then follow in a fixed order, the same order
    // injectDocumentCapturePresenter uses.
    EvmeLioCapturePresenter instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
