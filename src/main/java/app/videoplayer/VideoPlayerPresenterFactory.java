/*
 * Creates a VideoPlayerRibInteractor in two steps. It first constructs the instance from the
 * interactor and the listener, then injects the presenter, analytics tracker and remote config
 * through member injectors. Despite the class name, it produces a VideoPlayerRibInteractor, not a
 * presenter. Each get() reads all five providers once and returns a new instance, so the component
 * caches it to keep one per component.
 */
package app.videoplayer;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.video_player.VideoPlayerInteractor;
import rib.PresenterInjector;
import videoplayer2.VideoPlayerListener;
import videoplayer2.VideoPlayerPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerPresenterFactory implements Factory<VideoPlayerRibInteractor> {
  private final Provider<VideoPlayerInteractor> interactorProvider;

  private final Provider<VideoPlayerListener> listenerProvider;

  private final Provider<VideoPlayerPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public VideoPlayerPresenterFactory(Provider<VideoPlayerInteractor> interactorProvider,
      Provider<VideoPlayerListener> listenerProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public VideoPlayerRibInteractor get() {
    // newInstance passes only constructor arguments, so the three members set below are still
    // unset while the constructor runs.
    VideoPlayerRibInteractor instance = newInstance(interactorProvider.get(), listenerProvider.get());
    // Injection runs in the order presenter, analytics, remote config. A provider that throws
    // leaves the instance partly injected, and that instance is not returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static VideoPlayerPresenterFactory create(
      Provider<VideoPlayerInteractor> interactorProvider,
      Provider<VideoPlayerListener> listenerProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new VideoPlayerPresenterFactory(interactorProvider, listenerProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Plain constructor call with no member injection: the result lacks the presenter, analytics and
  // remote config that get() adds.
  public static VideoPlayerRibInteractor newInstance(VideoPlayerInteractor interactor,
      VideoPlayerListener listener) {
    return new VideoPlayerRibInteractor(interactor, listener);
  }
}
