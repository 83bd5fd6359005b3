package home.training

import app.flow.FlowName
import app.teldara.TeldaRaParams
import app.training4.TrainingCardContent
import app.training4.TrainingCardMapper
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import training.TrainingProgress
import training.TrainingStep

@RunWith(RobolectricTestRunner::class)
class TeldaRaCardTest {

    private fun video(id: Int, rank: Int, completed: Boolean) = TrainingStep.VideoStep(
        id = id, rank = rank, title = "Video $id", subTitle = "Watch $id", completed = completed,
        thumbnailUrl = "thumb-$id.png", s3Bucket = "b", s3Key = "k$id", filePath = null,
        duration = TimeSpan.ZERO, videoUrl = "", isDownloadAvailable = false, isDownloaded = false
    )

    @Test
    fun homeCardShowsTheLowestRankedStepNotYetDone() = runBlocking {
        val progress = TrainingProgress(
            completed = false,
            trainingSteps = listOf(
                video(id = 3, rank = 3, completed = false),
                video(id = 1, rank = 1, completed = true),
                TrainingStep.AudioVisualStep.DummyOrderStep(2, 2, "Dummy order", "Practise", false)
            ),
            trainingMode = TrainingProgress.TrainingMode.ONLINE
        )
        val params = TeldaRaParams(object : FlowName {}) { true }
        val reducer = TeldaRaReducer(Dispatchers.Unconfined, params)

        reducer.updateTeldaRa(progress, isTrainingEnabled = true)

        assertEquals(2, reducer.currState.teldaRa?.id)
        assertEquals(
            TrainingCardContent.Visible(title = "Dummy order", subtitle = "Practise", thumbnailImageUrl = null),
            TrainingCardMapper().map(params, reducer.currState)
        )
    }
}
