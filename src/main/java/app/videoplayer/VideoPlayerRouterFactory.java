/*
 * Builds a VideoPlayerRouter from the video player component, its view and the
 * VideoPlayerRibInteractor by delegating to VideoPlayerModule.router. get() reads all three
 * providers on each call and so makes a new router each time. The component wraps this factory in
 * a caching provider to keep a single router.
 */
package app.videoplayer;

import app.videoplayer.VideoPlayerBuilder.VideoPlayerComponent;
import app.videoplayer.VideoPlayerBuilder.VideoPlayerModule;
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VideoPlayerRouterFactory implements Factory<VideoPlayerRouter> {
  // Despite its name, this supplies the video player component itself, which that component
  // provides by wrapping its own instance.
  private final Provider<VideoPlayerComponent> parentComponentProvider;

  private final Provider<VideoPlayerView> viewProvider;

  private final Provider<VideoPlayerRibInteractor> interactorProvider;

  public VideoPlayerRouterFactory(Provider<VideoPlayerComponent> parentComponentProvider,
      Provider<VideoPlayerView> viewProvider,
      Provider<VideoPlayerRibInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VideoPlayerRouter get() {
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static VideoPlayerRouterFactory create(
      Provider<VideoPlayerComponent> parentComponentProvider,
      Provider<VideoPlayerView> viewProvider,
      Provider<VideoPlayerRibInteractor> interactorProvider) {
    return new VideoPlayerRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static VideoPlayerRouter router(VideoPlayerComponent parentComponent, VideoPlayerView view,
      VideoPlayerRibInteractor interactor) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(VideoPlayerModule.router(parentComponent, view, interactor));
  }
}
