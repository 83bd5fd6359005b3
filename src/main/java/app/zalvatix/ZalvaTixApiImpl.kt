/*
 * Sends driver-creation requests as POSTs through the app's post extension. Each call picks a
 * versioned path, builds a request model from its arguments and serializes it as the body. The
 * first call assembles the document list itself from an image map, using two private builders. The
 * second forwards a caller-built RecordDocumentRequest together with device and ad ids. Both
 * return the result of post unchanged.
 */
package app.zalvatix

import app.http.post
import app.elridor.instructions.S3Location
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.CapturedImageRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request.CapturedEvmeLio
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request.CreateDriverRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request.CreateDriverRequestV2
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.response.CreateDriverResponseAm
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

/**
 * Implements ZalvaTixApi over a shared HttpClient. The same Json instance serializes
 * request bodies and decodes both success and ErrorResponse bodies.
 */
internal class ZalvaTixApiImpl(
    private val client: HttpClient,
    private val json: Json
) : ZalvaTixApi {

    override suspend fun createDriver(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        documentImageMap: Map<String, S3Location>
    ): CreateDriverResponseAm? {
        // post receives a serializer for CreateDriverResponseAm and one for ErrorResponse,
        // alongside a builder that sets the path and body.
        return client.post(
            json = json,
            responseSerializer = CreateDriverResponseAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                url {
                    // The segments are appended to the request URL's existing path, giving
                    // .../onboarding/lead/v2.
                    appendPathSegments("onboarding", "lead", "v2")
                }
                setBody(
                    body = (buildCreateDriverRequest(
                            name = name,
                            mobile = mobile,
                            isOwnerDriving = isOwnerDriving,
                            vehicleId = vehicleId,
                            onboardeeId = onboardeeId,
                            documentId = documentId,
                            documentImageMap = documentImageMap
                        )).httpSerializeV3(json, CreateDriverRequest.serializer())
                )
            }
        )
    }

    /**
     * First wraps the image map into the document list, then fills in CreateDriverRequest.
     */
    private fun buildCreateDriverRequest(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        documentImageMap: Map<String, S3Location>
    ): CreateDriverRequest {
        val d = buildCapturedDocuments(documentId, documentImageMap)
        // Arguments are positional, so their order must match the constructor; mobile comes before
        // name here, unlike this method's parameter order.
        return CreateDriverRequest(
            mobile,
            isOwnerDriving,
            name,
            vehicleId,
            onboardeeId,
            d
        )
    }

    /**
     * Always returns exactly one CapturedEvmeLio for documentId, and every map entry becomes one
     * of its images.
     */
    private fun buildCapturedDocuments(
        documentId: String,
        documentImageMap: Map<String, S3Location>
    ): List<CapturedEvmeLio> {
        // For example, {front -> (bucket b, key k1), back -> (b, k2)} yields
        // [CapturedImageRequest(front, b, k1), CapturedImageRequest(back, b, k2)] in map iteration
        // order. An empty map yields an empty image list, still inside one document.
        val s3Locations = documentImageMap.map {
            CapturedImageRequest(it.key, it.value.s3Bucket, it.value.s3Key)
        }
        return listOf(
            CapturedEvmeLio(
                documentId,
                s3Locations
            )
        )
    }

    /**
     * Follows the same request flow as createDriver but on the v3 path, with the documents
     * supplied ready-made rather than built here.
     */
    override suspend fun createDriverV2(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        deviceId: String,
        adId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): CreateDriverResponseAm? {
        // The V2 body is built inline with positional arguments: mobile first, deviceId and adId
        // last, in the constructor's order.
        return client.post(
            json = json,
            responseSerializer = CreateDriverResponseAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                url {
                    appendPathSegments("onboarding", "lead", "v3")
                }
                setBody(
                    body = (CreateDriverRequestV2(
                            mobile,
                            isOwnerDriving,
                            name,
                            vehicleId,
                            onboardeeId,
                            documentId,
                            recordDocumentRequest,
                            deviceId,
                            adId
                        )).httpSerializeV3(json, CreateDriverRequestV2.serializer())
                )
            }
        )
    }

    companion object
}
