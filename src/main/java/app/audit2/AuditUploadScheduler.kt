/*
 * Schedules the work for one audit image as a chain of two background jobs keyed by the audit id:
 * an upload job, then a submit job.
 */
package app.audit2

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.file.FileInfo
import audit2.AuditFileHandler
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditSubmitWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler.TwoWAuditUploadWorker
import download.FileRef
import driver.trip.TwoWAuditConfig

class AuditUploadScheduler(
    private val workManager: WorkManager
) : AuditFileHandler {

    override operator fun invoke(auditConfig: TwoWAuditConfig, file: FileRef) {
        // The submit job gets only this name, built from the audit id (for example "a1" becomes
        // "a1.jpeg"). The upload job gets the id and the file's absolute path instead.
        val fileName = "${auditConfig.auditId}.jpeg"
        val uploadRequest = TwoWAuditUploadWorker.getWorkRequestParams(auditConfig, FileInfo(auditConfig.auditId, file.absolutePath))
        val submitRequest = TwoWAuditSubmitWorker.getWorkRequestParams(fileName)
        // KEEP with the audit id as the unique name drops a new chain while one for the same audit
        // is still pending. then() holds the submit job until the upload succeeds.
        workManager.beginUniqueWork(auditConfig.auditId, ExistingWorkPolicy.KEEP, uploadRequest.workRequest)
            .then(submitRequest.workRequest).enqueue()
    }
}
