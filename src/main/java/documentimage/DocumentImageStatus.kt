/*
 * Document image states; kotlinx serialization writes each constant by its exact lowercase name,
 * under the fixed SerialName below.
 */
package documentimage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities.DocumentImage.Status")
enum class DocumentImageStatus {
    pending,
    captured,
    uploaded,
    rejected,
    verified
}
