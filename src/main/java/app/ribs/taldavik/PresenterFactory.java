/*
 * Supplies the component's VideoSlideInteractor. The TaldaVikInteractor it wraps comes from a
 * provider that the TaldaVik component memoizes, so even two objects obtained from get() would
 * wrap the same interactor.
 */
package app.ribs.taldavik;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;

import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter;

/**
 * Produces a VideoSlideInteractor around a TaldaVikInteractor, then sets its presenter,
 * analytics and remote config. Every get() returns a new object.
 */
public final class PresenterFactory implements Factory<VideoSlideInteractor> {
  private final Provider<TaldaVikInteractor> interactorProvider;

  private final Provider<TaldaVikPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<TaldaVikInteractor> interactorProvider,
      Provider<TaldaVikPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public VideoSlideInteractor get() {
    // The wrapped interactor is fetched first, so building a VideoSlideInteractor also builds the
    // TaldaVikInteractor if it does not exist yet.
    VideoSlideInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // If any provider throws, the exception propagates and the partly injected instance is never
    // returned; for example, it may already have its presenter and analytics but no remote config.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; no value is read here.
   */
  public static PresenterFactory create(Provider<TaldaVikInteractor> interactorProvider,
      Provider<TaldaVikPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs the constructor only. The result has no presenter, analytics or remote config until they
   * are injected, for example through the component's inject().
   */
  public static VideoSlideInteractor newInstance(TaldaVikInteractor interactorMP) {
    return new VideoSlideInteractor(interactorMP);
  }
}
