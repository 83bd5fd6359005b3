/*
 * Turns a CoreUploadLogsRequest into WorkManager jobs, one per file. Each file is renamed so its
 * prefix carries the mobile and device ID, then a storage path of environment, logger type, mobile
 * and year/month is derived from that new name, and the bucket is prefixed by a region taken from
 * the current country. Each job is enqueued as unique work keyed by the renamed file name.
 */
package app.logupload2

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import app.country3.Country2 as Country
import app.dependencies.AppDependencies
import app.dependencies.Environment
import app.logupload.buildLogUploadWorkRequest
import app.upload2.CoreUploadLogsRequest
import app.upload2.LoggerType
import app.util7.withStatusCode
import country.CountryRepo
import `in`.porter.kmputils.commons.logger.exceptions.LogFileUploadException
import logger.android.LoggerProvider

class CoreLogUploadManager(
    private val workManager: WorkManager,
    private val countryRepo: CountryRepo,
    private val baseAppDependencies: AppDependencies,
) {
    fun invoke(request: CoreUploadLogsRequest) {
        val mobile = request.mobile
        val deviceId = request.deviceId
        // A request without a mobile is dropped silently, before the empty-file check can run.
        if(mobile == null){
            return
        }
        val localFiles = request.files
        if (localFiles.isEmpty()) {
            // An empty file list is raised as an exception carrying status code 510 rather than
            // ignored.
            throw LogFileUploadException.LogFileNotFoundException("UploadLogs: NoFilesToUpload")
                .withStatusCode(510)
        }
        val renamedFiles = localFiles.map { localFile ->
            // app_logs_1800_1700_2022-8-31-11.log.gz
            val newName = localFile.name.replace(
                oldValue = "app_logs",
                newValue = "${mobile}_${deviceId}",
            )
            localFile.copy(name = newName)
        }

        for (localFile in renamedFiles) {
            logger.debug(
                message = { "starting upload for log file: ${localFile.name}" },
                tag = "CoreLogUploadManager",
            )

            val storagePath = buildStoragePath(
                fileName = localFile.name,
                loggerType = request.loggerType,
            )
            val bucketName = buildBucketName(bucketName = request.bucketName)

            val workRequest = buildLogUploadWorkRequest(
                filePath = localFile.absolutePath,
                fileName = storagePath,
                bucketName = bucketName,
                initialDelay = request.initialDelay,
                worker = request.workerClass,
            )

            // With REPLACE, enqueueing a file name that already has pending work cancels that work
            // and schedules this request in its place.
            workManager.enqueueUniqueWork(
                localFile.name,
                ExistingWorkPolicy.REPLACE,
                workRequest,
            )
        }
    }

    private fun buildStoragePath(
        fileName: String,
        loggerType: LoggerType,
    ): String {
        // app_logs_1800_1700_2022-8-31-11.log.gz
        val envSegment = if (baseAppDependencies.environment == Environment.Production) "prod" else "staging"
        // Traced for 99_d1_1800_1700_2022-8-31-11.log.gz: the first segment is 99, the last is
        // 2022-8-31-11 once the suffix is removed, and dropLast(2) leaves 2022 and 8, giving
        // prod/continuous/99/2022/8/99_d1_... for LoggerType.Continuous in production.
        val filePathList = fileName.split("_")
        val mobile = filePathList.first()
        val dateTimeSegment = filePathList.last().removeSuffix(".log.gz").split("-").dropLast(2)
        val dateTime = dateTimeSegment.joinToString("/")

        return "$envSegment/${loggerType.name.lowercase()}/$mobile/$dateTime/$fileName"
    }

    private fun buildBucketName(bucketName: String): String {
        val country = countryRepo.countryNullable ?: Country.India
        // India maps to dom and every other country to int, so a bucket named logs becomes
        // dom-logs or int-logs.
        val region = when (country) {
            Country.India -> "dom"
            else -> "int"
        }
        return "$region-$bucketName"
    }

    companion object : LoggerProvider
}
