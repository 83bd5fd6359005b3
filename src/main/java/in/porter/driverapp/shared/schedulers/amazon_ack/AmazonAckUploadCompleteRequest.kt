/*
 * Builds the serializable upload-complete request, taking auth, device version and order fields
 * from UploadCompleteParams plus a file name.
 */
package `in`.porter.driverapp.shared.schedulers.amazon_ack

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.data.BaseRequest
import requests.UploadCompleteParams

/**
 * SerialName sets snake_case keys, and the private filename is still serialized as file_name.
 */
@Serializable
data class AmazonAckUploadCompleteRequest(
    @SerialName("auth_token")
    override val authToken: String,
    override val msisdn: String,
    override val version: Int,
    @SerialName("version_name")
    override val versionName: String,
    @SerialName("order_id")
    override val orderId: String,
    @SerialName("file_name")
    private val filename: String
) : BaseRequest() {
    /**
     * Copies the five shared fields from params and adds the file name.
     */
    constructor(
        params: UploadCompleteParams,
        filename: String
    ) : this(
        authToken = params.authToken,
        msisdn = params.msisdn,
        version = params.version,
        versionName = params.versionName,
        orderId = params.orderId,
        filename = filename
    )
}
