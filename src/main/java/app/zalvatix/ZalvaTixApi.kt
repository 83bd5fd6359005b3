/*
 * Declares the suspending driver-creation calls of the onboarding API, each returning a nullable
 * CreateDriverResponseAm. The two calls differ in how documents are passed: as a raw image map, or
 * as a prebuilt RecordDocumentRequest sent with device and ad ids.
 */
package app.zalvatix

import app.elridor.instructions.S3Location
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.response.CreateDriverResponseAm

interface ZalvaTixApi {
    /**
     * documentImageMap keys each image by name to its S3 location, and all of them belong to the
     * single documentId.
     */
    suspend fun createDriver(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        documentImageMap: Map<String, S3Location>
    ): CreateDriverResponseAm?

    suspend fun createDriverV2(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        deviceId: String,
        adId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): CreateDriverResponseAm?
}
