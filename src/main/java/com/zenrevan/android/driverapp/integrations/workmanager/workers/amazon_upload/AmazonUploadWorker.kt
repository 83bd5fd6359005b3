/*
 * Uploads one local file to an S3 bucket as a background WorkManager job, then acknowledges the
 * upload to the backend. The companion builds the work request: it packs the order id, bucket and
 * key, local file path and delete flag into input Data. doWorkActual reads them back under the
 * same keys, runs the upload, and turns a failed upload into a retry. A failed acknowledgement
 * does not fail the job; it is reported and handed to FailedRequestRetryWorker as a POST request,
 * so the worker still returns success.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.amazon_upload

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.prefs4.AppState
import com.zenrevan.android.driverapp.http.AmazonTransferManager
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.integrations.workmanager.workers.failed_request_retry.FailedRequestRetryWorker
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import cv.WorkRequests.Backoff
import cv.WorkRequests.WorkRequestParams
import cv.WorkUtils
import obdatec.andThenDefer
import app.network4.HttpMethod
import obdatec.andThenDefer
import `in`.porter.driverapp.shared.schedulers.amazon_ack.AmazonAckUploadCompleteRequest
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.serialization.json.Json
import app.util6.stringify
import ol1.ErrorReporter
import org.joda.time.Duration
import wg0.BaseOrderRequestParams
import wv.LocalFile
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities.S3File
import xi1.AmazonAckUploadCompleteApi
import java.util.UUID

class AmazonUploadWorker(
    context: Context,
    params: WorkerParameters,
    application: MainApplication,
    private val amazonTransferManager: AmazonTransferManager,
    private val appState: AppState,
    private val amazonAckUploadCompleteApi: AmazonAckUploadCompleteApi,
    private val workManager: WorkManager,
    private val json: Json
) : PartnerAppWorker(context, params, application) {
    override val logTag: String
        get() = AmazonUploadWorker.logTag

    /**
     * Builds the request params from the auth token and msisdn currently held in AppState; the
     * version fields are fixed values, not read from the installed app.
     */
    private suspend fun getBaseOrderRequestParams(orderId: String): BaseOrderRequestParams {
        return BaseOrderRequestParams(
            authToken = appState.getAuthToken(),
            msisdn = appState.getMsisdn(),
            appVersion = 420,
            appVersionname = "5.113.0",
            orderId = orderId
        )
    }

    private fun isAppLogFile(fileName: String): Boolean = fileName.contains("app_logs")

    /**
     * Sends the acknowledgement with the local file path as fileName. Any Throwable from the call
     * is caught, so this never throws to doWorkActual.
     */
    private suspend fun markUploadComplete(orderId: String, file: LocalFile) {
        val body =
            AmazonAckUploadCompleteRequest(baseOrderRequestParams = getBaseOrderRequestParams(orderId), fileName = file.filePath)
        try {
            amazonAckUploadCompleteApi.recordAmazonAckUploadComplete(body)
        } catch (e: Throwable) {
            ErrorReporter(e)
            // The same request body is queued for a later retry, so the backend can still receive
            // the acknowledgement after this call fails.
            enqueueAckRequest(body)
        }
    }

    /**
     * Serializes the body to JSON and enqueues it as a one-time POST to the API's URL; the retry
     * worker replays it later.
     */
    private fun enqueueAckRequest(body: AmazonAckUploadCompleteRequest) {
        val url = amazonAckUploadCompleteApi.API_URL
        val params = FailedRequestRetryWorker.getWorkRequestParams(
            httpMethod = HttpMethod.POST,
            url = url,
            jsonData = json.stringify(AmazonAckUploadCompleteRequest.serializer(), body)
        )
        WorkUtils.enqueueOneTimeWork(workManager, params)
    }

    /**
     * Reduces the transfer stream to a single Boolean, so any upload error becomes false instead
     * of an exception.
     */
    private suspend fun uploadFile(
        s3File: S3File,
        file: LocalFile,
        deleteUploadedFile: Boolean
    ): Boolean {
        // just capture the result
        return amazonTransferManager.uploadAndDeleteFile(s3File, file, deleteUploadedFile)
            .ignoreElements() // ignore elements and return only if it finishes or not
            .andThenDefer(Single.just(true)) // return true if no error occurs
            .onErrorReturnItem(false) // return false if error occurs
            .await()
    }

    /**
     * Input keys must match those written by getWorkRequestParams; a missing order id makes the !!
     * throw.
     */
    override suspend fun doWorkActual(): Result {
        val orderId = inputData.getString("input_data_order_id")!!
        val s3File = WorkUtils.getS3File(inputData, "input_data_s3_file")
        val file = WorkUtils.getFile(inputData, "input_data_file")
        // Defaults to true, matching the default in getWorkRequestParams.
        val deleteUploadedFile = inputData.getBoolean("input_delete_file_after_upload", true)
        val uploadSuccess: Boolean = uploadFile(
            s3File = s3File,
            file = file,
            deleteUploadedFile = deleteUploadedFile
        )
        if (uploadSuccess) {
            // app log uploads are not acknowledged to the backend
            if (!isAppLogFile(file.fileName)) {
                markUploadComplete(orderId, file)
            }
        } else {
            // Retry goes through the request's backoff, exponential from one minute. The
            // acknowledgement is sent only after an upload succeeds.
            return Result.retry()
        }
        return Result.success()
    }

    companion object {
        private val logTag = "ZenreVanLog." + AmazonUploadWorker::class.java.simpleName

        /**
         * The S3 key is also passed to WorkRequestParams, so each key gets its own request
         * settings.
         */
        fun getWorkRequestParams(
            orderId: String,
            bucketName: String,
            key: String,
            filePath: String,
            deleteUploadedFile: Boolean = true
        ): WorkRequestParams<AmazonUploadWorker> {
            val amazonS3File = S3File(
                bucketName, key
            )
            // The file name is a fresh random UUID, so a UUID name would not contain "app_logs"
            // and would not be treated as an app log file. Only filePath refers to the file on
            // disk.
            val file = LocalFile(fileName = UUID.randomUUID().toString(), filePath = filePath)
            val inputData = WorkUtils.putFile(
                WorkUtils.putS3File(
                    Data.Builder().putString("input_data_order_id", orderId),
                    "input_data_s3_file",
                    amazonS3File
                ), "input_data_file", file
            ).putBoolean("input_delete_file_after_upload", deleteUploadedFile)
                .build()
            return WorkRequestParams(
                AmazonUploadWorker::class.java,
                key,
                "AmazonUploadWorker",
                inputData = inputData,
                constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build(),
                backoff = Backoff(BackoffPolicy.EXPONENTIAL, Duration.standardMinutes(1))
            )
        }
    }
}
