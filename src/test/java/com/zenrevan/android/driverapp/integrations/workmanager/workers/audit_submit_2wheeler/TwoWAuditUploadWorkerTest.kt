package com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler

import androidx.test.core.app.ApplicationProvider
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.country.CountryStorageModule
import app.country.MutableCountryRepoModule
import app.country3.Country2
import app.file.FileInfo
import app.json.JsonFactory
import com.sun.net.httpserver.HttpServer
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.trip.TwoWAuditConfig
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The audit photo's upload worker, as the app's worker factory builds it. The storage refuses the
 * photo (403): the worker deletes it and the work fails, rather than being retried for a photo that is gone.
 */
@RunWith(RobolectricTestRunner::class)
class TwoWAuditUploadWorkerTest {

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()

    /** The pre-signed URL's storage, which refuses every upload. */
    private val storage = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange -> exchange.requestBody.readBytes(); exchange.sendResponseHeaders(403, -1); exchange.close() }
        start()
    }
    private val productionHosts = Country2.India.serverHosts

    init {
        // The app's client takes the scheme of its OMS host for the pre-signed URL: both are this machine's, over http.
        Country2.India.serverHosts = productionHosts.copy(oms = "http://127.0.0.1:${storage.address.port}")
    }

    @After
    fun stop() {
        storage.stop(0)
        Country2.India.serverHosts = productionHosts
        // As in TalbeRaActivityTest: the app graph's WorkManager is static; drop it.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    @Test
    fun aRefusedPhotoIsDeletedAndItsUploadFails() = runBlocking {
        // A driver who does the audit has chosen his country (the app's clients read its hosts).
        MutableCountryRepoModule.provideMutableCountryRepo(CountryStorageModule.provideCountryStorage(
            CountryStorageModule.provideUserPrefs(app), JsonFactory().createJson(emptyList()))).updateCountrySuspend(Country2.India)
        val photo = File.createTempFile("audit", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val config = TwoWAuditConfig(auditId = "A1", documentId = 4, preSignedUrl = "http://127.0.0.1:${storage.address.port}/A1.jpg")
        val spec = TwoWAuditUploadWorker.getWorkRequestParams(config, FileInfo(photo.name, photo.absolutePath))
        val factory = (app.appComponent.workManager() as WorkManagerImpl).configuration.workerFactory
        val done = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        val params = WorkerParameters(UUID.randomUUID(), spec.extraParams!!, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerTaskExecutor { it.run() }, factory, done, ForegroundUpdater { _, _, _ -> SettableFuture.create() })
        val worker = factory.createWorkerWithDefaultFallback(app, TwoWAuditUploadWorker::class.java.name, params) as TwoWAuditUploadWorker

        assertEquals(ListenableWorker.Result.failure(), worker.doWork())
        assertFalse(photo.exists())
    }
}
