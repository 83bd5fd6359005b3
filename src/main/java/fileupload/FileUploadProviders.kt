/*
 * Assembles the document-upload object graph through stateless factory functions that callers must
 * invoke in dependency order. An HTTP service backs the upload-URL gateway. That gateway feeds
 * UploadDocument together with the file uploader, the compression-quality calculator, the image
 * compressor, the file operations and the analytics tracker. The resulting UploadDocument is then
 * wrapped twice to reach ProcessEvmeLio. @JvmStatic exposes each function as a static method to
 * Java callers.
 */
package fileupload

import app.application2.GetFileFormatImpl
import app.document.GetImagePostCompressionQuality
import app.document.ImageCompressor
import app.document.ProcessEvmeLio
import app.document.RecordDocumentRequestUseCase
import app.document.UploadDocument
import app.fileupload.FileUploader
import app.upload.FileUploadUrlApi
import app.upload.FileUploadUrlGateway
import app.upload.FileUploadUrlHttpService
import app.upload.FileUploadUrlService
import analytics14.AnalyticsTracker
import com.zenrevan.android.driverapp.http.HttpClientFactory
import filetasks.FileSizeProvider
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import `in`.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig
import storage.files.FileOperations
import java.io.File

abstract class FileUploadProviders {

    companion object {

        @JvmStatic
        fun provideFileUploadRepo(fileUploadService: FileUploadUrlService): FileUploadUrlApi {
            // The gateway exposes the upload-URL API on top of the HTTP service built by
            // provideFileUploadService.
            return FileUploadUrlGateway(fileUploadService)
        }

        @JvmStatic
        fun provideFileUploadService(httpClient: HttpClient, json: Json): FileUploadUrlService {
            return FileUploadUrlHttpService(httpClient, json)
        }


        @JvmStatic
        fun provideProcessEvmeLio(
            uploadFileAndGetRecordDocumentRequest: RecordDocumentRequestUseCase
        ): ProcessEvmeLio {
            // The chain runs ProcessEvmeLio, then RecordDocumentRequestUseCase, then
            // UploadDocument, each wrapping the next.
            return ProcessEvmeLio(
                uploadFileAndGetRecordDocumentRequest
            )
        }

        @JvmStatic
        fun provideUploadAndAckEvmeLio(
            uploadDocument: UploadDocument
        ): RecordDocumentRequestUseCase {
            return RecordDocumentRequestUseCase(
                uploadDocument
            )
        }

        @JvmStatic
        fun provideFileUploader(
            httpClientFactory: HttpClientFactory,
            storageHelper: FileOperations<File>
        ): FileUploader {
            // Calls buildBasicHttpClient on every invocation, so the uploader does not use the
            // HttpClient passed to provideFileUploadService.
            return FileUploader(
                httpClientFactory.buildBasicHttpClient(),
                storageHelper
            )
        }

        @JvmStatic
        fun provideGetImageCompressionQuality(
            getFileSize: FileSizeProvider
        ): GetImagePostCompressionQuality {
            // The remote-config entry for document image compression is passed alongside the file
            // size provider.
            return GetImagePostCompressionQuality(
                DriverRemoteConfig.DOCUMENT_IMAGE_COMPRESSION_CONFIG,
                getFileSize
            )
        }

        @JvmStatic
        fun provideUploadEvmeLio(
            fileUploadRepo: FileUploadUrlApi,
            getFileFormat: GetFileFormatImpl,
            fileUploader: FileUploader,
            getImageCompressionQuality: GetImagePostCompressionQuality,
            documentImageCompressor: ImageCompressor,
            storageHelper: FileOperations<File>,
            analytics: AnalyticsTracker

        ): UploadDocument {
            // Arguments go in by position, in an order that differs from this function's parameter
            // list, so any change to UploadDocument's constructor order must be mirrored here.
            return UploadDocument(
                fileUploader,
                getFileFormat,
                fileUploadRepo,
                documentImageCompressor,
                getImageCompressionQuality,
                storageHelper,
                analytics
            )
        }
    }
}
