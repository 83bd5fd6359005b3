/*
 * Declares suspending attach and detach pairs for three child screens the onboarding status flow
 * can route to: the training list, language selection and the video player.
 */
package app.onboarding.status

import app.training5.TrainingListDependency
import languageselection3.LanguageSelectionDependency
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams

interface TrainingRouting {
    suspend fun attachTrainingList(trainingListDependency: TrainingListDependency)

    suspend fun detachTrainingList()

    suspend fun attachLanguageSelection(dependency: LanguageSelectionDependency)

    suspend fun detachLanguageSelection()

    /**
     * The only attach that also takes a listener, alongside its params.
     */
    suspend fun attachVideoPlayer(videoPlayerParams: VideoPlayerParams, videoPlayerListener: VideoPlayerListener)

    suspend fun detachVideoPlayer()
}
