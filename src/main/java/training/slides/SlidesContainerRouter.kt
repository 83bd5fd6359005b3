/*
 * Routes the training slides container by passing the loading and failure builders and
 * Dispatchers.Main to LoadingFailureRouter, and by implementing two suspend actions that add an
 * image or a video slide child. Each action hands attachContainerComponent a lambda that builds
 * the child inside the ViewGroup that attachContainerComponent provides.
 */
package training.slides

import android.view.ViewGroup
import app.failure2.FailureBuilder
import app.loading.LoadingBuilder
import app.ribs.taldavik.TaldaVikBuilder
import taldavik.TaldaVikListener
import taldavik.TaldaVikParams
import app.bravinex.BraviNexBuilder
import app.torrefen.BraviNexListener
import app.torrefen.BraviNexParams
import app.training.slides.TrainingSlidesContainerActions
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView
import com.uber.rib.core.ViewRouter
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.LoadingFailureRouter

class SlidesContainerRouter(
    view: TrainingSlidesContainerView,
    interactor: SlidesContainerInteractor,
    component: TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent,
    loadingBuilder: LoadingBuilder,
    failureBuilder: FailureBuilder,
    private val imageSlideBuilder: BraviNexBuilder,
    private val videoSlideBuilder: TaldaVikBuilder
    ) : LoadingFailureRouter<TrainingSlidesContainerView, SlidesContainerInteractor, TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent>
    (view, interactor, component, loadingBuilder, failureBuilder, Dispatchers.Main), TrainingSlidesContainerActions {


    /**
     * Builds the image slide child router under the given parent, with the given params and
     * listener.
     */
    private fun buildImageSlide(params: BraviNexParams,
                                listener: BraviNexListener,
                                parent: ViewGroup): ViewRouter<*, *, *> {
        return imageSlideBuilder.build(parent, params, listener)
    }

    private fun buildVideoSlide(params: TaldaVikParams,
                                listener: TaldaVikListener,
                                parent: ViewGroup): ViewRouter<*, *, *> {
        return videoSlideBuilder.build(parent, params, listener)
    }

    /**
     * Implements the image action; `it` is the ViewGroup that attachContainerComponent passes into
     * the lambda, used as the slide's parent.
     */
    override suspend fun attachImageTorreFen(params: BraviNexParams,
                                                  listener: BraviNexListener) {
        attachContainerComponent { buildImageSlide(params, listener, it) }
    }

    /**
     * Same path as the image action, but through the video slide builder.
     */
    override suspend fun attachVideoTorreFen(params: TaldaVikParams,
                                                  listener: TaldaVikListener) {
        attachContainerComponent { buildVideoSlide(params, listener, it) }
    }

}
