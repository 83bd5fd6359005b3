/*
 * The contract for getting file upload URLs: a suspending call from the upload URL request to the
 * response model.
 */
package app.upload

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUploadUrlRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.FileUploadUrlResponseAM

interface FileUploadUrlApi {
    suspend fun getFileUploadUrls(fileUploadUrlRequest: FileUploadUrlRequest): FileUploadUrlResponseAM
}
