/*
 * A transport-level contract for getting file upload URLs, implemented over HTTP and wrapped by
 * the gateway.
 */
package app.upload

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadUrlRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM

interface FileUploadUrlService {
    suspend fun getFileUploadUrls(fileUploadUrlRequest: FileUploadUrlRequest): FileUploadUrlResponseAM
}
