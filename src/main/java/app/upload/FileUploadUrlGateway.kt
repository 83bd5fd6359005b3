/*
 * Meets the file upload URL contract by passing each request unchanged to the injected service and
 * returning its response, with no mapping or error handling added.
 */
package app.upload

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadUrlRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM

class FileUploadUrlGateway(private val fileUploadService: FileUploadUrlService) : FileUploadUrlApi {
    override suspend fun getFileUploadUrls(fileUploadUrlRequest: FileUploadUrlRequest): FileUploadUrlResponseAM {
        return fileUploadService.getFileUploadUrls(fileUploadUrlRequest)
    }
}
