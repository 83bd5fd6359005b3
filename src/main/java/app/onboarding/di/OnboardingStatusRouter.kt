/*
 * Routes the onboarding status screen to one of three child screens: a video player, a training
 * list or a language selection. Each attach method passes a lambda to the base class's
 * attachRouter, which receives the parent ViewGroup. The lambda calls a private build helper that
 * creates the child through its injected builder and stores the child router in the matching
 * nullable field. Each detach method calls detachRouter only when that field is set, then clears
 * it. A detach with no matching earlier attach therefore never reaches detachRouter. Router work
 * is dispatched on Dispatchers.Main, as passed to the base class.
 */
package app.onboarding.di

import android.view.ViewGroup
import app.languageselection.component.LanguageSelectionBuilder
import app.languageselection.component.LanguageSelectionRouter
import app.onboarding.status.TrainingRouting
import app.training5.TrainingListDependency
import app.videoplayer.VideoPlayerBuilder
import app.videoplayer.VideoPlayerRouter
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboarding_status.view.OnboardingStatusView
import kotlinx.coroutines.Dispatchers
import languageselection3.LanguageSelectionDependency
import ribs.base.routers.SingleRibRouter
import ribs.training.TrainingListBuilder
import ribs.training.TrainingListRouter
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

class OnboardingStatusRouter(
    view: OnboardingStatusView,
    interactor: OnboardingStatusRibInteractor,
    component: OnboardingStatusBuilder.OnboardingStatusComponent,
    private val videoPlayerBuilder: VideoPlayerBuilder,
    private val trainingListBuilder: TrainingListBuilder,
    private val languageSelectionBuilder: LanguageSelectionBuilder
) : SingleRibRouter<OnboardingStatusView, OnboardingStatusRibInteractor, OnboardingStatusBuilder.OnboardingStatusComponent>(
    view,
    interactor,
    component,
    dispatcher = Dispatchers.Main
),
    TrainingRouting {

    /**
     * Set only when the build lambda given to attachRouter actually runs, and cleared by
     * detachVideoPlayer; it is the flag that decides whether that detach calls detachRouter.
     */
    private var videoPlayerRouter: VideoPlayerRouter? = null
    private var trainingListRouter: TrainingListRouter? = null
    private var languageSelectionRouter: LanguageSelectionRouter? = null

    /**
     * Records the new router in the field before returning it, so a later detachVideoPlayer can
     * see that a video player was built.
     */
    private fun buildVideoPlayer(
        videoPlayerParams: VideoPlayerParams,
        videoPlayerListener: VideoPlayerListener,
        parent: ViewGroup
    ): VideoPlayerRouter {
        val videoPlayerRouter = videoPlayerBuilder.build(
            parent,
            videoPlayerParams,
            videoPlayerListener
        )
        this.videoPlayerRouter = videoPlayerRouter
        return videoPlayerRouter
    }

    /**
     * Same pattern as buildVideoPlayer: the field assignment is what lets detachTrainingList know
     * there is something to detach.
     */
    private fun buildTrainingList(
        trainingListDependency: TrainingListDependency,
        parent: ViewGroup
    ): TrainingListRouter {
        val trainingListRouter = trainingListBuilder.build(
            parent,
            trainingListDependency
        )
        this.trainingListRouter = trainingListRouter
        return trainingListRouter
    }

    private fun buildLanguageSelection(
        languageSelectionDependency: LanguageSelectionDependency,
        parent: ViewGroup
    ): LanguageSelectionRouter {
        val languageSelectionRouter = languageSelectionBuilder.build(
            parent,
            languageSelectionDependency
        )
        this.languageSelectionRouter = languageSelectionRouter
        return languageSelectionRouter
    }

    /**
     * The params and listener are captured by the lambda and used only when attachRouter supplies
     * the parent view.
     */
    override suspend fun attachVideoPlayer(
        videoPlayerParams: VideoPlayerParams,
        videoPlayerListener: VideoPlayerListener
    ) {
        attachRouter { parent ->
            buildVideoPlayer(videoPlayerParams, videoPlayerListener, parent)
        }
    }

    /**
     * detachRouter takes no argument, so it acts on whatever child the base class tracks; the null
     * check keeps this from detaching a child that was never built here. The field is cleared in
     * either case, so calling this twice is harmless.
     */
    override suspend fun detachVideoPlayer() {
        if (videoPlayerRouter != null) {
            detachRouter()
        }
        videoPlayerRouter = null
    }

    override suspend fun attachTrainingList(trainingListDependency: TrainingListDependency) {
        attachRouter { parent ->
            buildTrainingList(trainingListDependency, parent)
        }
    }

    override suspend fun detachTrainingList() {
        if (trainingListRouter != null) {
            detachRouter()
        }
        trainingListRouter = null
    }

    override suspend fun attachLanguageSelection(
        languageSelectionDependency: LanguageSelectionDependency
    ) {
        attachRouter { parent ->
            buildLanguageSelection(languageSelectionDependency, parent)
        }
    }

    /**
     * Same guard-then-clear sequence as the other two detach methods, keyed on
     * languageSelectionRouter.
     */
    override suspend fun detachLanguageSelection() {
        if (languageSelectionRouter != null) {
            detachRouter()
        }
        languageSelectionRouter = null
    }
}
