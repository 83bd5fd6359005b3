/*
 * Wires the video player screen's objects together with Dagger. A builder collects the view,
 * parent component, listener and params, and build() hands them to a component whose initialize()
 * links providers from those four inputs up to the router. The shared VideoPlayerInteractor comes
 * from the parent component, presenter, params and listener. The VideoPlayerRibInteractor comes
 * from that interactor, the listener, the presenter and the parent's analytics and remote config.
 * The router comes from the component itself, the view and the rib interactor. These three and the
 * presenter are cached per component, so repeated videoPlayerRouter() calls return one router, and
 * inject() fills the same three members into an interactor created elsewhere.
 */
package app.videoplayer;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.videoplayer.VideoPlayerBuilder.ParentComponent;
import app.videoplayer.VideoPlayerBuilder.VideoPlayerComponent;
import app.videoplayer.VideoPlayerBuilder.VideoPlayerComponent.ComponentBuilder;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.video_player.VideoPlayerInteractor;
import rib.PresenterInjector;
import videoplayer2.VideoPlayerListener;
import videoplayer2.VideoPlayerParams;
import videoplayer2.VideoPlayerPresenter;

public final class DaggerVideoPlayerComponent {
  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Holds the four inputs until build(). A repeated setter call replaces the earlier value, and
   * each setter returns this so calls can be chained.
   */
  private static final class Builder implements ComponentBuilder {
    private VideoPlayerParams params;

    private VideoPlayerView view;

    private ParentComponent parentComponent;

    private VideoPlayerListener listener;

    @Override
    public Builder params(VideoPlayerParams params) {
      // checkNotNull throws NullPointerException at once, so a null argument fails in the setter
      // rather than later in build().
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(VideoPlayerListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(VideoPlayerView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VideoPlayerComponent build() {
      // Calling the setters is optional, but build() throws IllegalStateException naming the type
      // of the first unset input, checked in this order: view, parent component, listener, params.
      Preconditions.checkBuilderRequirement(view, VideoPlayerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      Preconditions.checkBuilderRequirement(listener, VideoPlayerListener.class);
      Preconditions.checkBuilderRequirement(params, VideoPlayerParams.class);
      return new VideoPlayerComponentImpl(parentComponent, view, listener, params);
    }
  }

  private static final class VideoPlayerComponentImpl implements VideoPlayerComponent {
    private final ParentComponent parentComponent;

    /**
     * Lets initialize() wrap this same component as the VideoPlayerComponent that the router
     * factory receives.
     */
    private final VideoPlayerComponentImpl videoPlayerComponentImpl = this;

    Provider<VideoPlayerView> viewProvider;

    Provider<VideoPlayerComponent> videoPlayerComponentImplProvider;

    Provider<VideoPlayerInteractor> interactorProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<VideoPlayerParams> paramsProvider;

    Provider<VideoPlayerListener> listenerProvider;

    Provider<VideoPlayerPresenter> presenterProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<VideoPlayerRibInteractor> videoPlayerRibInteractorProvider;

    Provider<VideoPlayerRouter> videoPlayerRouterProvider;

    VideoPlayerComponentImpl(ParentComponent parentComponent, VideoPlayerView viewParam,
        VideoPlayerListener listenerParam, VideoPlayerParams paramsParam) {
      this.parentComponent = parentComponent;
      // initialize() runs inside the constructor, so every provider is in place before
      // videoPlayerRouter() or inject() can be called.
      initialize(parentComponent, viewParam, listenerParam, paramsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ParentComponent parentComponent, final VideoPlayerView viewParam,
        final VideoPlayerListener listenerParam, final VideoPlayerParams paramsParam) {
      // Assignment order matters because each create() call stores the provider objects it is
      // given. A field read before it is assigned would be stored as null and fail only on a later
      // get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view instance also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.videoPlayerComponentImplProvider = InstanceFactory.<VideoPlayerComponent>create(videoPlayerComponentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // DoubleCheck makes the first get() build the interactor and every later get() return that
      // same instance, so the rib interactor and any other reader share it.
      this.interactorProvider = DoubleCheck.provider(VideoPlayerInteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider));
      // Not cached: each get() asks the parent component again and throws NullPointerException if
      // the parent returns null.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigProvider(parentComponent);
      // VideoPlayerPresenterFactory builds the VideoPlayerRibInteractor, not a presenter. It needs
      // interactorProvider and presenterProvider to be assigned already.
      this.videoPlayerRibInteractorProvider = DoubleCheck.provider(VideoPlayerPresenterFactory.create(interactorProvider, listenerProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the raw view and the cached rib interactor, and
      // DoubleCheck keeps a single router per component.
      this.videoPlayerRouterProvider = DoubleCheck.provider(VideoPlayerRouterFactory.create(videoPlayerComponentImplProvider, viewProvider, videoPlayerRibInteractorProvider));
    }

    @Override
    public void inject(VideoPlayerRibInteractor interactor) {
      injectVideoPlayerRibInteractor(interactor);
    }

    @Override
    public VideoPlayerRouter videoPlayerRouter() {
      // The first call builds the router and, through it, the rib interactor, interactor and
      // presenter if they are not built yet. Later calls return the cached router.
      return videoPlayerRouterProvider.get();
    }

    /**
     * Serves inject() for instances built outside this graph. The presenter comes from the cached
     * view, while analytics and remote config are read straight from the parent, and a null from
     * either throws NullPointerException.
     */
    private VideoPlayerRibInteractor injectVideoPlayerRibInteractor(
        VideoPlayerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Exposes the parent's analytics() as a provider. It keeps no cache, so each get() calls the
     * parent anew.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    private static final class RemoteConfigProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
