package app.di.training

import analytics3.SessionAnalytics
import analytics3.SessionProperties
import analytics3.UserAnalytics
import analytics3.UserProperties
import analytics5.AnalyticsTracker
import analytics5.JsonMapper
import android.content.Context
import app.analytics3.TrainingCacheStore
import app.application2.GetFileFormatImpl
import app.bootstrap.CacheManager
import app.di5.VideoDownloaderHolder
import app.driver.tracker.GpsIssueTracker
import app.driver.tracker.StateManager
import app.prefs4.AppState
import app.state7.StreamState
import app.training3.OnboardingVideoFileProvider
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.RoleMapper
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.Lazy
import download.DownloadStatus
import download.Downloader
import download.FileRef
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.training.data.TrainingApiModel
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import training.TrainingStep
import training.network.TrainingApi

/**
 * The driver's training steps are kept on the device: the training that the server pushes is
 * cached with the step the driver is on, and after the app restarts the training repository gives
 * the cached steps again before any new call to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingKeptAcrossRestartTest {

    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.name) { "hashCode" -> 0; "equals" -> false; "toString" -> T::class.java.simpleName; else -> null }
        } as T

    private val analytics = silent<AnalyticsTracker>()
    private val downloader = object : Downloader {
        override suspend fun invoke(sourceUrl: String, destDirectoryName: String, destFileName: String, publicDir: String?, isPeriodicStatusCheckEnabled: Boolean): FileRef? = null
        override suspend fun downloadStatus(destDirectoryName: String, destFileName: String): MutableStateFlow<DownloadStatus?>? = null
    }

    private fun appState() = AppState(
        app.getSharedPreferences("training_restart_test", Context.MODE_PRIVATE),
        Lazy { JsonMapper(EmptyCoroutineContext) },
        Provider { object : StateManager { override suspend fun maybeUpdateState() {} } },
        Provider { GpsIssueTracker() },
        object : UserAnalytics {
            override fun addUserProperties(properties: Map<String, Any>) {}
            override val lastValue: UserProperties? = null
            override val currStatus: StreamState? = null
            override val values: Flow<UserProperties> = emptyFlow()
            override val statuses: Flow<StreamState> = emptyFlow()
        },
        object : SessionAnalytics {
            override fun addSessionProperties(properties: Map<String, Any>) {}
            override val lastValue: SessionProperties? = null
            override val currStatus: StreamState? = null
            override val values: Flow<SessionProperties> = emptyFlow()
            override val statuses: Flow<StreamState> = emptyFlow()
        },
        EmptyCoroutineContext
    )

    // One start of the app: the repository as DaggerAppComponent builds it, over the device's cache and preferences.
    private fun startApp(): TrainingRepositoryImpl {
        val storage = OnboardingVideoFileProvider(analytics, app)
        return TrainingRepositoryImpl(
            storage,
            VideoDownloaderHolder(VideoDownloaderImpl(downloader, GetFileFormatImpl(app), storage, analytics, scope)),
            TrainingCacheStore(CacheManager(app, scope, Provider { analytics })),
            TorbeTor.providesTrainingPrefStore(TorbeTor.providesUserPrefs(app)),
            silent<TrainingApi>(),
            appState(),
            silent<AuthRepository>(),
            RoleMapper(),
            app
        )
    }

    private val pushed = """{"training_status":"trainee_onboarding","training_mode":"online","training_steps":[
        {"id":21,"title":"Safe driving","sub_title":"Watch","thumbnail":"t.png","s3_bucket":"b","s3_key":"k",
         "rank":1,"length":60,"size":10,"type":"video","step_status":"pending","video_url":"https://cdn.example/v/21.mp4"},
        {"id":22,"title":"Practice order","sub_title":"Try it","thumbnail":null,"s3_bucket":null,"s3_key":null,
         "rank":2,"length":null,"size":null,"type":"dummy_order","step_status":null}]}"""

    @After
    fun stop() = scope.cancel()

    @Test
    fun theCachedTrainingAndCurrentStepComeBackAfterARestart() = runBlocking {
        val first = startApp()
        first.onTrainingNotification(JsonHolder.json.decodeFromString(TrainingApiModel.serializer(), pushed))
        val training = first.getTrainingFlow().first()
        assertEquals(listOf(21, 22), training.trainingSteps.map { it.id })
        first.setCurrentTrainingStep(training.trainingSteps[1])

        // The first start's own start-up may still be writing the cached training again (it reads the cache and takes
        // in what it finds): restart until a start reads it whole, as a real restart comes later.
        val again = withTimeout(20_000) {
            generateSequence { startApp() }.first { withTimeoutOrNull(500) { it.getTrainingFlow().first() } != null }
        }
        assertEquals(training, again.getTrainingFlow().first())
        assertEquals(22, (again.getCurrentTrainingStep() as TrainingStep.AudioVisualStep.DummyOrderStep).id)
    }
}
