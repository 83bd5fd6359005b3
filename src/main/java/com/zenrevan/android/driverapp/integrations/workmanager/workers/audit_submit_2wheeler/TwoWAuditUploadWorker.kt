/*
 * Uploads one audit file to a pre-signed URL as a background job and deletes the local copy once
 * the upload succeeds. doWorkActual reads the audit config and the file from input data.
 * fileUploadViaPreSignedUrl turns the outcome of uploadAndDeleteFileViaPreSignedUrl into success,
 * retry or failure, and the HTTP status decides which. getWorkRequestParams writes both values
 * into the request's extra data, storing the file under the same "input_data_file" key that
 * doWorkActual reads.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler

import audit3.AuditUploadWorkerFeature
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import audit.provider.AuditConfigMapper
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppRetryWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import driver.trip.TwoWAuditConfig
import download.FileRef
import app.file.FileInfo
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import logger.android.Logger2 as Logger
import logger.android.logger
import org.joda.time.Duration
import app.ui.view.delete
import renlatec.TwoWZalriRoApi
import app.workmanager.WorkSpec
import app.workmanager.getFile
import app.workmanager.putFile

class TwoWAuditUploadWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val twoWZalriRoRepo: TwoWZalriRoApi,
    private val analytics: AuditUploadWorkerFeature,
) : PartnerAppRetryWorker(
    context,
    params,
    application,
) {
    override val logger: Logger
        get() = logger()

    override val maxRetries: Int
        get() = 2

    override suspend fun doWorkActual(): Result {
        val twoWAuditConfig = with(AuditConfigMapper) { inputData.getTwoWAuditConfig() }
        val file = inputData.getFile("input_data_file")
        return fileUploadViaPreSignedUrl(
            preSignedUrl = twoWAuditConfig.preSignedUrl, file = file,
        )
    }

    private suspend fun fileUploadViaPreSignedUrl(
        preSignedUrl: String,
        file: FileInfo,
    ): Result {
        // This is built from the same input config before the upload, so a successful result hands
        // that config on as output data.
        val outputData = buildInputData()
        return try {
            if (uploadAndDeleteFileViaPreSignedUrl(
                    preSignedUrl = preSignedUrl,
                    file = file,
                )) {
                Result.success(outputData)
            } else {
                Result.retry()
            }
        } catch (e: IllegalArgumentException) {
            logger().error(e, message = { exceptionMessage(e) }, tag = "TwoWAuditUploadWorker")
            Result.failure()
        }
    }

    private suspend fun uploadAndDeleteFileViaPreSignedUrl(
        preSignedUrl: String,
        file: FileInfo,
    ): Boolean {
        val httpResponse = twoWZalriRoRepo.uploadImage(
            preSignedUrl = preSignedUrl,
            file = FileRef(absolutePath = file.filePath),
        )
        // Ktor's isSuccess accepts any 2xx status, so a 204 counts as success: the event is
        // recorded, the file is deleted and true is returned.
        return if (httpResponse.status.isSuccess()) {
            analytics.uploadSuccessEvent(httpResponse)
            deleteFile(file = file)
            true
        } else {
            // Forbidden and bad-request responses delete the file and fail instead of retrying.
            if (httpResponse.status == HttpStatusCode.Forbidden || httpResponse.status == HttpStatusCode.BadRequest) {
                analytics.uploadFailedEvent(httpResponse)
                deleteFile(file = file)
                throw IllegalArgumentException("Two Wheeler Audit upload failed with code: ${httpResponse.status.value} and message: ${httpResponse.status.description}")
            }
            // Any other status, such as 500, keeps the file on disk and returns false, so the
            // worker asks for a retry with the file still available.
            analytics.uploadFailedEvent(httpResponse)
            false
        }
    }

    private suspend fun deleteFile(file: FileInfo) {
        // runCatching discards any error from deleting, so a completed upload is not reported as
        // failed just because the file could not be removed.
        runCatching {
            file.delete()
        }
    }

    private fun exceptionMessage(e: IllegalArgumentException) = e.message.toString()

    private fun buildInputData() = androidx.work.Data.Builder().let {
        with(AuditConfigMapper) { it.putTwoWAuditConfig(twoWAuditConfig = inputData.getTwoWAuditConfig()) }.build()
    }

    companion object {
        fun getWorkRequestParams(
            twoWAuditConfig: TwoWAuditConfig, file: FileInfo,
        ) = WorkSpec.OneTimeWorkSpec(
            clazz = TwoWAuditUploadWorker::class.java,
            id = twoWAuditConfig.auditId,
            name = "TwoWAuditUploadWorker",
            constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build(),
            backoffCriteria = WorkSpec.BackoffCriteria(
                policy = BackoffPolicy.LINEAR,
                duration = Duration.standardMinutes(1),
            ),
            extraParams = with(AuditConfigMapper) {
                Data.Builder().putTwoWAuditConfig(twoWAuditConfig = twoWAuditConfig)
            }.putFile(
                key = "input_data_file",
                file = file,
            ).build(),
        )
    }
}
