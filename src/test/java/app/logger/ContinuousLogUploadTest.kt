package app.logger

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Looper.getMainLooper
import android.provider.Settings
import android.util.Base64
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobService
import backend.awaitOnMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.hours
import com.zenrevan.android.driverapp.StartTest
import home2.DriverAtHome
import java.io.File
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.concurrent.CompletableFuture
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import logger.android.AndroidLoggerClient
import logger.android.LoggerClient
import logger.android.logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The continuous log upload, from the app's start (LoggerInitCoroutine, which installs the uploaders
 * with ConfigureLogger). Once the remote config's logger config gives a public key and names the driver's country and
 * number, the logger writes its files; a file of an earlier slot is compressed and queued for upload
 * (ContinuesUploadLogFileWorker), and the work puts it in the logs bucket (the Firebase Storage stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class ContinuousLogUploadTest {

    private val driver = DriverAtHome("9000000042")
    private val app get() = driver.app

    @After
    fun stop() {
        // The logger's state is one for the JVM: the next test's app starts with no file logging.
        LoggerClient.GLOBALS.apply { globalFusedLogAppender = null; continuesLogUploader = null; loggerCoroutineScope = null }
        AndroidLoggerClient::class.java.getDeclaredField("isInitialized").apply { isAccessible = true }.set(null, false)
        driver.stop()
    }

    @Test
    fun aLogFileOfAnEarlierSlotIsUploadedToTheLogsBucket() {
        driver.start(online = false)
        val slot = (DateTimeTz.nowLocal() - 1.hours).format("yyyy-MM-dd-HH") + "-0"
        val old = File(app.filesDir, "log_files").apply { mkdirs() }.resolve("app_logs_$slot.log").apply { writeText("an hour ago") }
        val key = Base64.encodeToString(KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().public.encoded,
            Base64.NO_WRAP)
        FirebaseRemoteConfig.publish(mapOf("logger_config_v4" to """{"public_key":"$key","upload_logs_gcs_bucket_name":"partner-app-logs",
            "continues_logging_config":{"country_wise_config":[{"country_code":"in","audience":{"mobile_ending_with":["42"]}}]}}"""))
        // The app fetches it once his go-online has gone through.
        driver.goOnline()

        // The driver's app logs on: once the logger writes files, the next entry compresses the earlier slot's file.
        val workManager = WorkManager.getInstance(app)
        val name = "9000000042_${Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)}_$slot.log.gz"
        val end = System.currentTimeMillis() + 20_000
        var queued = workManager.getWorkInfosForUniqueWork(name).get()
        while (queued.isEmpty() && System.currentTimeMillis() < end) {
            logger().info(message = { "the driver's app at work" }, tag = "ContinuousLogUploadTest")
            shadowOf(getMainLooper()).idle()
            Thread.sleep(50)
            queued = workManager.getWorkInfosForUniqueWork(name).get()
        }
        // The work waits 10 s to 5 min and for the network, which WorkManager hands to the system's job scheduler: the host runs it.
        val job = awaitOnMain {
            val id = queued.single().id.toString()
            app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.firstOrNull { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        }
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        awaitOnMain { workManager.getWorkInfosForUniqueWork(name).get().single().takeIf { it.state.isFinished } }.let {
            assertEquals(WorkInfo.State.SUCCEEDED, it.state)
        }
        val spec = CompletableFuture.supplyAsync { (workManager as WorkManagerImpl).workDatabase.workSpecDao().getWorkSpec(queued.single().id.toString())!! }.get()
        assertEquals("ContinuesUploadLogFileWorker", spec.workerClassName.substringAfterLast('.'))
        val path = spec.input.getString("input_file_name")!!
        assertEquals("prod/continuous/9000000042/${slot.split("-").dropLast(2).joinToString("/")}/$name", path)
        assertEquals("dom-partner-app-logs", spec.input.getString("input_bucket_name"))
        val bucket = FirebaseStorage.getInstance("gs://dom-partner-app-logs")
        val objects = FirebaseStorage::class.java.getDeclaredField("objects").apply { isAccessible = true }.get(bucket) as Map<*, *>
        assertEquals("an hour ago", GZIPInputStream((objects[path] as ByteArray).inputStream()).reader().readText())
        assertFalse(old.exists())
        assertFalse(File(old.path + ".gz").exists())
    }

    /** The remote config gives a key pair's public half; once the logger writes its file, returns the private half. */
    private fun fileLogging(): PrivateKey {
        driver.start(online = false)
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        FirebaseRemoteConfig.publish(mapOf("logger_config_v4" to """{"public_key":"${Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)}"}"""))
        driver.goOnline()
        driver.await { logger().info(message = { "the driver's app at work" }, tag = "ContinuousLogUploadTest"); read(pair.private).isNotEmpty() }
        return pair.private
    }

    /** The log files' whole lines as their reader reads each "{log key iv}": the IV, and the entry that the line's key and IV open. */
    private fun read(key: PrivateKey) = File(app.filesDir, "log_files").listFiles().orEmpty().filter { it.name.endsWith(".log") }
        .flatMap { it.readText().split('\n').dropLast(1) }.map { line ->
            val (log, aes, iv) = line.removeSurrounding("{", "}").split(' ').map { Base64.decode(it, Base64.DEFAULT) }
            fun open(field: ByteArray) = Base64.decode(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(field), Base64.DEFAULT)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(open(aes), "AES"), IvParameterSpec(open(iv))) }
            Base64.encodeToString(open(iv), Base64.NO_WRAP) to String(cipher.doFinal(log))
        }

    @Test
    fun twoEqualEntriesAreWrittenUnderIvsOfTheirOwn() {
        val key = fileLogging()
        repeat(2) { logger().info(message = { "the same entry" }, tag = "ContinuousLogUploadTest") }
        val lines = driver.awaitValue { read(key).filter { "the same entry" in it.second }.takeIf { it.size == 2 } }
        assertNotEquals(lines[0].first, lines[1].first)
    }

    @Test
    fun aRequestIsLoggedWithoutItsAuthTokenAndNumber() {
        val key = fileLogging()
        driver.offer()
        val request = driver.awaitValue { read(key).map { it.second }.firstOrNull { "network_request" in it && "msisdn: " in it } }
        assertTrue(request, "authtoken: ***" in request && "msisdn: ***" in request)
    }
}
