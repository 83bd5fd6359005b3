/*
 * Builds a VideoPlayerInteractor by reading each of its four providers and passing the values to
 * VideoPlayerModule.interactorMP. get() reads the providers on every call, so it makes a new
 * interactor each time unless a caching provider wraps it, as the video player component does. The
 * static interactorMP builds one from plain values without providers. The constructor and create()
 * only store the providers, and nothing is read until get().
 */
package app.videoplayer;

import app.videoplayer.VideoPlayerBuilder.ParentComponent;
import app.videoplayer.VideoPlayerBuilder.VideoPlayerModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.video_player.VideoPlayerInteractor;
import videoplayer2.VideoPlayerListener;
import videoplayer2.VideoPlayerParams;
import videoplayer2.VideoPlayerPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerInteractorFactory implements Factory<VideoPlayerInteractor> {
  private final Provider<ParentComponent> parentComponentProvider;

  private final Provider<VideoPlayerPresenter> presenterProvider;

  private final Provider<VideoPlayerParams> paramsProvider;

  private final Provider<VideoPlayerListener> listenerProvider;

  public VideoPlayerInteractorFactory(Provider<ParentComponent> parentComponentProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<VideoPlayerParams> paramsProvider,
      Provider<VideoPlayerListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public VideoPlayerInteractor get() {
    // Providers are read in parameter order. An exception from any of them stops construction
    // before the module method runs.
    return interactorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static VideoPlayerInteractorFactory create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<VideoPlayerPresenter> presenterProvider, Provider<VideoPlayerParams> paramsProvider,
      Provider<VideoPlayerListener> listenerProvider) {
    return new VideoPlayerInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  public static VideoPlayerInteractor interactorMP(ParentComponent parentComponent,
      VideoPlayerPresenter presenter, VideoPlayerParams params, VideoPlayerListener listener) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.interactorMP(parentComponent, presenter, params, listener));
  }
}
