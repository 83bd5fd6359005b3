/*
 * Assembles the video player screen: build inflates the view, then passes it with the parent
 * component and params into a generated Dagger component and returns that component's router. The
 * module binds the view as the presenter. It creates the shared interactor logic from the parent's
 * exception handler and locale stream, the presenter, the params and the parent's listener. The
 * router is built from the component, view and interactor. The parent must provide a listener
 * alongside its base dependencies.
 */
package com.zenrevan.android.driverapp.ribs.root.video_player

import android.view.LayoutInflater
import android.view.ViewGroup
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import ribdependency.RibParentDependency
import app.videoplayer.VideoPlayerRouter
import ribdependency.RibParentDependency
import app.videoplayer.VideoPlayerRouter
import videoplayer.VideoPlayerInteractorMP
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams
import videoplayer2.VideoPlayerPresenter

class VideoPlayerBuilder(dependency: ParentComponent) : ViewBuilder<VideoPlayerView, VideoPlayerRouter, VideoPlayerBuilder.ParentComponent>(dependency) {

  @dagger.Module
  abstract class Module {
    @Binds
    abstract fun presenter(view: VideoPlayerView): VideoPlayerPresenter

    @dagger.Module
    companion object {

      /**
       * Scoped to the component, so each build call creates one shared interactor logic instance;
       * the params come from the builder's bound instance and the listener from the parent
       * component.
       */
      @Provides
      @VideoPlayerScope
      @JvmStatic
      fun interactorMP(
        parentComponent: ParentComponent,
        presenter: VideoPlayerPresenter,
        params: VideoPlayerParams,
        listener: VideoPlayerListener
      ): VideoPlayerInteractorMP = `in`.porter.driverapp.shared.root.video_player.VideoPlayerBuilder().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(), presenter, params, listener
      )

      @Provides
      @VideoPlayerScope
      @JvmStatic
      fun router(
        component: VideoPlayerComponent,
        view: VideoPlayerView,
        interactor: VideoPlayerInteractor
      ): VideoPlayerRouter = VideoPlayerRouter(view, interactor, component)
    }
  }

  /**
   * createView hands the parent's inflater to inflateView below, so the view exists before the
   * component is built and can be bound into it.
   */
  fun build(parentViewGroup: ViewGroup, params: VideoPlayerParams): VideoPlayerRouter {

    val view: VideoPlayerView = this.createView(parentViewGroup)

    return DaggerVideoPlayerComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .params(params)
      .build()
      .videoPlayerRouter()
  }

  /**
   * attachToRoot is false so the router can attach the view later; the cast fails if the layout's
   * root is not a VideoPlayerView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VideoPlayerView = inflater.inflate(R.layout.rib_video_player, parentViewGroup, false) as VideoPlayerView

  @VideoPlayerScope
  @Component(modules = [Module::class], dependencies = [ParentComponent::class])
  interface VideoPlayerComponent : InteractorComponent<VideoPlayerInteractor>, RouterProvider {

    @Component.Builder
    interface Builder {

      /**
       * Not a bound instance but a component dependency, so its provision methods, including
       * listener, feed the graph.
       */
      fun parentComponent(parentComponent: ParentComponent): Builder

      @BindsInstance
      fun view(view: VideoPlayerView): Builder

      @BindsInstance
      fun params(params: VideoPlayerParams): Builder

      fun build(): VideoPlayerComponent
    }
  }

  interface RouterProvider {
    fun videoPlayerRouter(): VideoPlayerRouter
  }

  interface ParentComponent : RibParentDependency {
    fun listener(): VideoPlayerListener
  }

}
