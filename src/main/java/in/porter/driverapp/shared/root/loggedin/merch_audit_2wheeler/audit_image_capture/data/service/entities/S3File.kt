/*
 * Names a stored file by its bucket and key for serialized payloads.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class S3File(
    val bucket: String,
    val key: String,
)
