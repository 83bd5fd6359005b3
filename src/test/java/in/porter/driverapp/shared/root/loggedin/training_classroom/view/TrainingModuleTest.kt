package `in`.porter.driverapp.shared.root.loggedin.training_classroom.view

import android.os.Looper
import app.flow.FlowName
import app.localization2.LocalizationRepository
import app.shared.model.ScreenOrientation
import app.training.slides.TrainingContentListener
import app.training.slides.TrainingSlidesContainerParams
import app.training.tracking.ContentTracker
import app.training.tracking.TrackedTorbeTor
import app.ui2.Duration2
import app.ui2.UiActions
import com.soywiz.klock.DateTimeTz
import coroutine2.InteractorCoroutineExceptionHandler
import inbox.ContentRepository
import `in`.porter.driverapp.shared.kmp_local.ResultForParent
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import `in`.porter.kmputils.commons.localization.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import app.training.ActionColorKey
import lanvazo.GarvoTraAnalyticsLogger
import lanvazo.GarvoTraBuilder
import lanvazo.GarvoTraListener
import lanvazo.GarvoTraParams
import lanvazo.GarvoTraPresenter
import lanvazo.GarvoTraVM
import lanvazo.TrainingSlidesAttacher
import localization2.HasStringProvider
import localization2.StringProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torbetor.TorbeTor
import torbetor.TrainingContent

/**
 * Taking a training module: the module's slides are laid out, "Next" moves on only from a slide
 * that was seen (an unseen one says what is missing), each seen slide is stored as done, and
 * "Understood" on the last slide completes the module.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingModuleTest {

    private val picture = TrainingContent.ImageTrainingContent("c-1", "https://cdn.example/c-1.png")
    private val film = TrainingContent.VideoTrainingContent("c-2", "https://cdn.example/c-2.mp4", "https://cdn.example/c-2.png", ScreenOrientation.PORTRAIT)
    private val module = TorbeTor("m-1", "v1", "Customer care", "How to greet", "icon.png", listOf(picture, film))

    // The device's record of the contents seen.
    private val seen = mutableMapOf<String, ContentTracker>()
    private val repo = object : ContentRepository {
        override suspend fun get(moduleId: String): TrackedTorbeTor? =
            if (moduleId == module.id) TrackedTorbeTor.fromModule(module, seen.toMap()) else null
        override suspend fun markConsumed(content: TrainingContent) { seen[content.id] = ContentTracker.Consumed(DateTimeTz.nowLocal()) }
    }

    private val strings = object : LocalizationRepository {
        override fun init() {}
        override suspend fun refresh() {}
        override suspend fun refresh(locale: Locale) {}
        @Suppress("UNCHECKED_CAST")
        override fun <S> getScreenStrings(name: String): S = GarvoTraStrings(
            "Next", "Understood", "Module failed", "Watch the video first", "Content could not be downloaded",
            "Content could not be shown", "Downloading content", "Watch the video to go on", "Look at the picture first"
        ) as S
        override suspend fun getLastSyncTimestamp(): Long? = null
        override suspend fun saveLastSyncTimestamp(timestamp: Long) {}
    }

    private val toasts = CopyOnWriteArrayList<String>()
    private val ui = object : UiActions {
        override fun showToast(message: String, duration: Duration2) { toasts += message }
        override fun showMessage(message: String) {}
        override fun showLoader() {}
        override fun dismissLoader() {}
        override fun showFullScreenLoader(duration: Long, titleMessage: String, subTitleMessage: String) {}
        override fun dismissFullScreenLoader() {}
        override fun hideKeyboard() {}
        override fun showKeyboard() {}
        override suspend fun <T> withLoader(logMsg: String, job: suspend () -> T): T? = job()
    }

    private val rendered = CopyOnWriteArrayList<GarvoTraVM>()
    private val nextClicks = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val slides = CopyOnWriteArrayList<Pair<TrainingSlidesContainerParams, TrainingContentListener>>()
    @Volatile private var completed = false

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; last: ${rendered.lastOrNull()}, toasts: $toasts" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun shown() = rendered.last()

    @Test
    fun aModuleIsCompletedSlideBySlideOnlyFromSeenSlides() {
        val handler = CoroutineExceptionHandler { _, e -> toasts += "crash: $e" }
        val interactor = GarvoTraBuilder().build(
            exceptionHandler = InteractorCoroutineExceptionHandler(handler, handler, handler),
            localeStream = MutableStateFlow(EnglishLocale),
            params = GarvoTraParams(TrackedTorbeTor.fromModule(module, emptyMap()), object : FlowName {}),
            presenter = object : GarvoTraPresenter {
                override fun render(vm: GarvoTraVM) { rendered += vm }
                override val crossButtonClicks: Flow<Unit> = emptyFlow()
                override val trainingSlidesFocusedPositionEvents: Flow<Int> = emptyFlow()
                override val primaryActionButtonClicks: Flow<Unit> = nextClicks
            },
            listener = object : GarvoTraListener {
                override fun onTorbeTorCompleted() { completed = true }
                override fun dismiss(resultForParent: ResultForParent?) {}
            },
            uiUtility = ui,
            repo = repo,
            stringMapper = object : HasStringProvider { override val stringProvider: StringProvider get() = error("unused") },
            analyticsLogger = object : GarvoTraAnalyticsLogger {
                override fun logManualScroll(position: Int) {}
                override fun logPrimaryActionButtonClicks() {}
            },
            stringsRepo = strings
        )
        interactor.router = object : TrainingSlidesAttacher {
            override suspend fun attachTrainingSlidesContainers(params: List<Pair<TrainingSlidesContainerParams, TrainingContentListener>>) { slides += params }
        }
        interactor.didBecomeActive()
        waitFor("the module's slides") { slides.size == 2 && rendered.isNotEmpty() && nextClicks.subscriptionCount.value > 0 }
        assertEquals(listOf(picture, film), slides.map { it.first.trainingContent })
        assertEquals(listOf(2, 2), slides.map { it.first.totalSlides })
        assertEquals(GarvoTraVM.PrimaryActionButtonVM("Next", 0.6f, ActionColorKey.PrimaryActionDisabledBackground), shown().primaryActionButtonVM)

        // "Next" on a picture not yet seen.
        nextClicks.tryEmit(Unit)
        waitFor("the picture hint") { "Look at the picture first" in toasts }

        slides[0].second.onTrainingContentWatched()
        waitFor("Next enabled") { shown().primaryActionButtonVM.background == ActionColorKey.PrimaryActionEnabledBackground }
        nextClicks.tryEmit(Unit)
        waitFor("the video slide") { shown().garvoTraContentVM.trainingContentSlideFocusIndex == 1 }
        assertEquals(setOf("c-1"), seen.keys)
        assertEquals(GarvoTraVM.PrimaryActionButtonVM("Understood", 1f, ActionColorKey.PrimaryActionDisabledBackground), shown().primaryActionButtonVM)
        assertEquals("Watch the video to go on", shown().bottomBarInfoText)

        nextClicks.tryEmit(Unit)
        waitFor("the video hint") { "Watch the video first" in toasts }
        slides[1].second.onTrainingContentWatched()
        waitFor("Understood enabled") { shown().primaryActionButtonVM.background == ActionColorKey.PrimaryActionEnabledBackground }
        nextClicks.tryEmit(Unit)
        waitFor("the module completed") { completed }
        assertEquals(setOf("c-1", "c-2"), seen.keys)
        assertEquals(2, toasts.size)
        interactor.willResignActive()
    }
}
