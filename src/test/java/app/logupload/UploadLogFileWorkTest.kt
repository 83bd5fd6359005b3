package app.logupload

import androidx.work.ListenableWorker
import app.logger.FirebaseStorageProvider
import app.upload2.UploadLogFileRequest
import java.io.File
import kotlinx.coroutines.runBlocking
import logger.android.File2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The log upload job, as the on-demand and continuous log workers run it: the file goes to the
 * storage bucket and is then deleted on the device; a file that is gone counts as done.
 */
@RunWith(RobolectricTestRunner::class)
class UploadLogFileWorkTest {

    @Test
    fun uploadsThenDeletesTheLogFile() = runBlocking {
        val log = File.createTempFile("app_logs_2026-12-14-08-0", ".log.gz").apply { writeText("log") }
        val work = UploadLogFileWork(FirebaseStorageProvider())

        val result = work(UploadLogFileRequest(File2(log.name, log.absolutePath), 0, "dom-partner-app-logs"))

        assertEquals(ListenableWorker.Result.success(), result)
        assertFalse(log.exists())
    }
}
