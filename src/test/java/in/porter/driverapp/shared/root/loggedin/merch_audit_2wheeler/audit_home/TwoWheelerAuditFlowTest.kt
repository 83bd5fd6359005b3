package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home

import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics7.EventRecorder2
import app.audit.AuditApiLogger
import app.empty.feature.EmptyFeature
import app.empty.feature.EmptyViewModelMapper
import app.flow.FlowName
import app.state4.StateVMDispatchers
import app.ui6.FullScreenLoader
import coroutine2.InteractorCoroutineExceptionHandler
import driver.trip.TripAction
import driver.trip.TwoWAuditConfig
import encounter.JsonHolder
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.kmputils.commons.localization.Locale
import io.ktor.client.statement.HttpResponse
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import onboarding.capture.init.DocumentCaptureStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pribetec.twowheeler.TwoWPribeTecResultDependency
import renlatec.DriverUuidSource
import renlatec.RenlaTecListener
import renlatec.RenlaTecParams
import renlatec.TwoWPribeTecAttacher
import renlatec.TwoWZalriRoApi
import zalriro.start.TwoWPribeTecStartDependency
import download.FileRef

/**
 * Issue 15, job 3: the two-wheeler audit home fetches the audit for a two-wheeler, opens the photo
 * screen, then the result, and ends; other vehicles and a "no audit needed" answer end at once.
 */
@RunWith(RobolectricTestRunner::class)
class TwoWheelerAuditFlowTest {

    private val config = TwoWAuditConfig(auditId = "A1", documentId = 4, preSignedUrl = "http://127.0.0.1/put")
    private val steps = mutableListOf<String>()

    /** The audit service, as the home reaches it: one answer for driver d-1, or an error. */
    private inner class AuditService(private val error: Exception?) : TwoWZalriRoApi {
        override suspend fun fetchAudit(auditEventType: TripAction, driverId: String): TwoWAuditConfig {
            steps += "fetch $auditEventType $driverId"
            if (error != null) throw error
            return config
        }
        override suspend fun uploadImage(preSignedUrl: String, file: FileRef): HttpResponse = error("not here")
        override suspend fun markAuditComplete(twoWAuditConfig: TwoWAuditConfig) = error("not here")
    }

    private inner class Screens : TwoWPribeTecAttacher {
        var start: TwoWPribeTecStartDependency? = null
        var result: TwoWPribeTecResultDependency? = null
        override suspend fun attachTwoWPribeTecStart(twoWPribeTecStartDependency: TwoWPribeTecStartDependency) {
            steps += "start ${twoWPribeTecStartDependency.params.auditConfig.auditId}"; start = twoWPribeTecStartDependency
        }
        override suspend fun attachTwoWPribeTecResult(twoWPribeTecResultDependency: TwoWPribeTecResultDependency) {
            steps += "result ${twoWPribeTecResultDependency.params.success}"; result = twoWPribeTecResultDependency
        }
        override suspend fun detachTwoWPribeTecStart() { steps += "close start" }
        override suspend fun detachTwoWPribeTecResult() { steps += "close result" }
    }

    private fun home(vehicleType: String, service: TwoWZalriRoApi, screens: Screens): RenlaTecInteractor {
        val appConfig = JsonHolder.json.decodeFromString(AppConfigDetails.serializer(), """{"vehicle_type":"$vehicleType"}""")
        val handler = CoroutineExceptionHandler { _, _ -> }
        val unconfined = Dispatchers.Unconfined
        return RenlaTecInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            emptyFlow<Locale>(),
            DocumentCaptureStateHolder(unconfined),
            EmptyViewModelMapper(),
            object : EmptyFeature { override fun render(vm: app.empty.feature.EmptyViewModel) {} },
            object : RenlaTecListener { override fun onComplete() { steps += "done" } },
            RenlaTecParams(TripAction.START_TRIP, object : FlowName {}),
            object : FullScreenLoader { override fun show() {}; override fun hide() {} },
            service,
            object : AppConfigProvider {
                override fun getAppConfigStream(): Flow<AppConfigDetails> = flowOf(appConfig)
                override fun getAppConfig() = appConfig
            },
            AuditApiLogger(object : EventRecorder2 { override fun recordEvent(event: analytics.events.AnalyticsEvent) {} }),
            object : DriverUuidSource { override suspend fun getDriverUUid() = "d-1" },
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigRepo::class.java)) { _, m, _ ->
                error("not expected: ${m.name}")
            } as RemoteConfigRepo,
        ).also { it.router = screens }
    }

    @Test
    fun aTwoWheelerIsAuditedThenShownItsResult() {
        val screens = Screens()
        home("2 Wheeler", AuditService(null), screens).didBecomeActive()
        screens.start!!.listener.onImageCaptured()
        screens.result!!.listener.onComplete()

        assertEquals(listOf("fetch START_TRIP d-1", "start A1", "close start", "result true", "close result", "done"), steps)
    }

    @Test
    fun otherVehiclesAndNoAuditNeededEndAtOnce() {
        home("Tata Ace", AuditService(null), Screens()).didBecomeActive()
        assertEquals(listOf("done"), steps)
        steps.clear()

        home("Scooter", AuditService(ErrorResponse(400, "no audit")), Screens()).didBecomeActive()
        assertEquals(listOf("fetch START_TRIP d-1", "done"), steps)
    }
}
