/*
 * A serializable holder for an optional description and optional S3 details, read from
 * "s3_details".
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TipDataModel(val description: String?, @SerialName("s3_details") val s3Details: S3DetailsModel?)
