package `in`.porter.driverapp.shared.root.loggedin.onboarding_status

import app.flow.FlowName
import app.onboarding.analytics.OnboardingStatusAnalytics
import app.onboarding.status2.OnboardingStatusParams
import app.onboarding.training.TrainingVideoFlow
import app.onboarding7.OnboardingStatusStore
import app.state4.StateVMDispatchers
import com.soywiz.klock.seconds
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import entities.onboarding.OnboardingStatus
import entities.onboarding.OnboardingStep
import experiments.EventFlowProvider
import experiments.VideoStepPredicate
import `in`.porter.driverapp.shared.root.loggedin.onboarding_status.view.OnboardingStatusStrings
import `in`.porter.driverapp.shared.root.loggedin.training.view.VideoPlayerStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import onboarding.OnboardingStatusMapper
import onboarding.OnboardingStepItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import training.TrainingProgress
import training.TrainingStep

/**
 * The onboarding status screen: the driver's current training step is a video. When the video is
 * already on the device, its row offers it to play (the play button), not a download (the progress bar); while it is
 * not, the row shows the download. The screen's interactor runs as its builder makes it, on stand-in views, routers
 * and use cases.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingVideoStepTest {

    private val unconfined = Dispatchers.Unconfined
    private val ignored = CoroutineExceptionHandler { _, _ -> }

    /** An interface whose calls all answer `null` (or a stand-in flow for the view's event streams). */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == kotlinx.coroutines.flow.Flow::class.java) emptyFlow<Any>() else null
        } as T

    /** Every screen string reads as its own key. */
    private fun <T> strings(serializer: KSerializer<T>): T = JsonHolder.json.decodeFromString(
        serializer, buildJsonObject { serializer.descriptor.elementNames.forEach { put(it, it) } }.toString())

    private val video = TrainingStep.VideoStep(7, 1, "Safety first", "Watch it", false, "t.png", "", "", null, 95.seconds,
        "https://cdn.example/7.mp4", isDownloadAvailable = false, isDownloaded = false)

    /** The onboarding status screen's training row once the screen is active, the video on the device or not. */
    private fun videoRow(onDevice: Boolean): OnboardingStepItem.TrainingVideo {
        val training = OnboardingStep.Training(2, "Training", "Learn", OnboardingStep.OnboardingStepStatus.ONGOING,
            TrainingProgress(false, listOf(video), TrainingProgress.TrainingMode.ONLINE))
        val statusStrings = strings(OnboardingStatusStrings.serializer())
        val interactor = OnboardingStatusInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined), InteractorCoroutineExceptionHandler(ignored, ignored, ignored),
            flowOf(EnglishLocale), OnboardingStatusStore(unconfined), OnboardingStatusMapper(statusStrings), none(),
            OnboardingStatusParams(object : FlowName {}), none(), statusStrings, none(),
            VideoStepPredicate { onDevice }, none(), none(), none(), none(), none(),
            object : TrainingVideoFlow { override fun invoke() = flowOf(OnboardingStatus(listOf(training))) },
            EventFlowProvider { emptyFlow() }, none(), none(), none(), none(), none(), none(),
            OnboardingStatusAnalytics(none(), none(), none()), none(), none(), none(), none(), none(), none(),
            strings(VideoPlayerStrings.serializer()), none(),
        )
        interactor.router = none()
        interactor.didBecomeActive()
        return interactor.vmStream.value.steps.filterIsInstance<OnboardingStepItem.TrainingVideo>().single()
    }

    @Test
    fun aVideoOnTheDeviceIsOfferedToPlayAndOneNotYetThereToDownload() {
        val onDevice = videoRow(onDevice = true)
        assertEquals(listOf(true, false), listOf(onDevice.isDownloaded, onDevice.downloadAvailable))
        val notThere = videoRow(onDevice = false)
        assertEquals(listOf(false, true), listOf(notThere.isDownloaded, notThere.downloadAvailable))
    }
}
