/*
 * Builds the video slide unit: it inflates the slide's view, creates a generated component from
 * the parent, the params and the listener, and returns that component's router. build() creates
 * the view first, then the component, and sets the router on the object returned by interactor()
 * before returning the router. ComponentFactory builds both the shared interactor and the router
 * from values the component provides. The router gets its own VideoPlayerBuilder, which uses this
 * component as its parent. The parent supplies the container view that the player is attached
 * into.
 */
package app.ribs.taldavik

import android.view.LayoutInflater
import android.view.ViewGroup
import app.videoplayer.VideoPlayerBuilder
import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams

/**
 * The parent component serves two purposes: it is the ViewBuilder dependency, and build() passes
 * it into the generated component as its parent.
 */
class TaldaVikBuilder(
    dependency: ParentComponent,
) : ViewBuilder<TaldaVikView, TaldaVikRouter, TaldaVikBuilder.ParentComponent>(dependency) {

    /**
     * Inflated without attaching so the caller places the view; the layout root must be a
     * TaldaVikView or the cast throws.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TaldaVikView {
        return inflater.inflate(R.layout.training_video_slide_view, parentViewGroup, false) as TaldaVikView
    }

    /**
     * Each call inflates a new view and creates a new component, so separate calls return
     * independent routers that share no state.
     */
    fun build(
        parentViewGroup: ViewGroup,
        taldaVikParams: TaldaVikParams,
        listener: TaldaVikListener,
    ): TaldaVikRouter {
        val view = createView(parentViewGroup)
        // The parent, view, params and listener are bound through the setters declared in
        // TaldaVikComponent.Builder.
        val component = DaggerTaldaVikComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .params(taldaVikParams)
            .listener(listener)
            .build()

        val router = component.torreFenRouter()
        // The router is set on the interactor here, before it is returned, so that the interactor
        // can reach the router.
        component.interactor().router = router
        return router
    }

    /**
     * Besides RibDependency, the parent must provide the container view that the slide's router
     * attaches the video player into.
     */
    interface ParentComponent : RibDependency {
        fun garvoTraContainerView(): GarvoTraContainerView
    }

    /**
     * Because it also extends VideoPlayerBuilder.ParentComponent, router() can pass this component
     * straight to VideoPlayerBuilder.
     */
    interface TaldaVikComponent : RibComponent<VideoSlideInteractor>, Component, RibDependency, VideoPlayerBuilder.ParentComponent {
        interface Builder {
            fun view(view: TaldaVikView): Builder

            fun params(params: TaldaVikParams): Builder

            fun parentComponent(parentComponent: ParentComponent): Builder

            fun listener(listener: TaldaVikListener): Builder

            fun build(): TaldaVikComponent
        }
    }

    interface Component {
        fun interactor(): TaldaVikInteractor
        fun torreFenRouter(): TaldaVikRouter
    }

    abstract class ComponentFactory {

        companion object {
            /**
             * The shared interactor is built by taldavik.TaldaVikBuilder, a different class from
             * this one despite the same name.
             */
            @JvmStatic
            fun interactorMP(
                parentComponent: ParentComponent,
                params: TaldaVikParams,
                presenter: TaldaVikPresenter,
                listener: TaldaVikListener,
            ): TaldaVikInteractor {
                // The shared interactor uses the parent's coroutine exception handler, plus the parent's locale stream and analytics.
                return taldavik.TaldaVikBuilder().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    params = params,
                    presenter = presenter,
                    listener = listener,
                    analytics = parentComponent.analytics(),
                )
            }

            /**
             * Each router gets a new VideoPlayerBuilder that uses this component as its parent.
             */
            @JvmStatic
            fun router(
                component: TaldaVikComponent,
                view: TaldaVikView,
                interactor: VideoSlideInteractor,
                garvoTraContainerView: GarvoTraContainerView,
            ): TaldaVikRouter {
                return TaldaVikRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    garvoTraContainerView = garvoTraContainerView,
                    videoPlayerBuilder = VideoPlayerBuilder(component),
                )
            }
        }
    }
}
