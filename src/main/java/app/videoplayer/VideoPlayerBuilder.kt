/*
 * Assembles the video player screen. It inflates the view, builds a Dagger component from the
 * parent dependency, the view, the params and the listener, and returns the router that the
 * component supplies. The module creates the shared VideoPlayerInteractor with the parent's
 * coroutine exception handler and locale stream, and it ties view, rib interactor and component
 * into one scoped router.
 */
package app.videoplayer

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.video_player.VideoPlayerView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.video_player.VideoPlayerInteractor
import videoplayer2.VideoPlayerBuilder as VideoPlayerInteractorBuilder
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams
import videoplayer2.VideoPlayerPresenter

class VideoPlayerBuilder(
    dependency: ParentComponent
): ViewBuilder<VideoPlayerView, VideoPlayerRouter, VideoPlayerBuilder.ParentComponent>(dependency) {

    interface ParentComponent: RibDependency

    /**
     * Inflates a new view on each call, so each call gets its own component and router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: VideoPlayerParams,
        listener: VideoPlayerListener
    ): VideoPlayerRouter {
        val view = createView(parentViewGroup)
        return DaggerVideoPlayerComponent
            .builder()
            .parentComponent(getDependency())
            .view(view)
            .params(params)
            .listener(listener)
            .build()
            .videoPlayerRouter()
    }

    @Suppress("unused")
    @Module
    abstract class VideoPlayerModule {
        companion object {

            /**
             * Unscoped, so Dagger calls this again for every request of a VideoPlayerInteractor
             * within the component.
             */
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                presenter: VideoPlayerPresenter,
                params: VideoPlayerParams,
                listener: VideoPlayerListener
            ): VideoPlayerInteractor = VideoPlayerInteractorBuilder()
                .build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = presenter,
                    params = params,
                    listener = listener
                )

            /**
             * Scoped, so each component holds one router. The component passes itself in as a
             * dependency.
             */
            @VideoPlayerScope
            @Provides
            @JvmStatic
            fun router(
                component: VideoPlayerComponent,
                view: VideoPlayerView,
                interactor: VideoPlayerRibInteractor
            ): VideoPlayerRouter = VideoPlayerRouter(view, interactor, component)

        }
    }

    /**
     * attachToRoot is false, so the view is not yet added to parentViewGroup. The cast throws if
     * the layout's root is not a VideoPlayerView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VideoPlayerView {
        return inflater.inflate(R.layout.layout_interactor_view, parentViewGroup, false) as VideoPlayerView
    }

    interface RouterProvider {
        fun videoPlayerRouter(): VideoPlayerRouter
    }

    @VideoPlayerScope
    @Component(
        modules = [VideoPlayerModule::class],
        dependencies = [ParentComponent::class]
    )
    interface VideoPlayerComponent: RibComponent<VideoPlayerRibInteractor>, RouterProvider {

        @Component.Builder
        interface ComponentBuilder {
            fun parentComponent(component: ParentComponent): ComponentBuilder

            @BindsInstance
            fun view(view: VideoPlayerView): ComponentBuilder

            @BindsInstance
            fun params(params: VideoPlayerParams): ComponentBuilder

            @BindsInstance
            fun listener(listener: VideoPlayerListener): ComponentBuilder

            fun build(): VideoPlayerComponent
        }
    }
}
