package app.onboarding7

import com.soywiz.klock.TimeSpan
import entities.onboarding.OnboardingStatus
import entities.onboarding.OnboardingStep
import entities.onboarding.OnboardingStep.OnboardingStepStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import training.TrainingProgress
import training.TrainingStep

@RunWith(RobolectricTestRunner::class)
class OnboardingStatusStoreTest {

    @Test
    fun statusDropsDisabledDocumentsAndTracksTheActiveVideoDownload() = runBlocking {
        val video = TrainingStep.VideoStep(
            id = 7, rank = 1, title = "Safety", subTitle = "2 min", completed = false,
            thumbnailUrl = "", s3Bucket = "b", s3Key = "k", filePath = null, duration = TimeSpan.ZERO,
            videoUrl = "", isDownloadAvailable = true, isDownloaded = false
        )
        val status = OnboardingStatus(
            listOf(
                OnboardingStep.Acquisition(1, "Sign up", "Done", OnboardingStepStatus.COMPLETED),
                OnboardingStep.DocumentsVerificationStep(2, "Documents", "Upload", OnboardingStepStatus.ONGOING, 1, 3, 0, 1, true),
                OnboardingStep.Training(3, "Training", "Watch", OnboardingStepStatus.ONGOING,
                    TrainingProgress(false, listOf(video), TrainingProgress.TrainingMode.ONLINE))
            )
        )
        val store = OnboardingStatusStore(Dispatchers.Unconfined)

        store.updateOnboardingStatus(status, isDocumentEnabled = false)
        store.updateActiveVideoDownloadPercent(100)

        val steps = store.currState.onboardingStatus!!.onboardingStepList
        assertEquals(listOf(1, 3), steps.map { it.rank })
        val active = store.currState.onboardingStatus!!.getTrainingOnboardingStep().training.teldaRa as TrainingStep.VideoStep
        assertEquals(100, active.downloadPercentage)
        assertTrue(active.isDownloaded)
    }
}
