/*
 * Describes the JSON body for creating a driver: each property maps to a snake_case key through
 * @SerialName, with a nested RecordDocumentRequest object.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest

/**
 * deviceId and adId are nullable but have no defaults, so every caller must pass them; whether a
 * null is written out depends on the Json instance's settings.
 */
@Serializable
data class CreateDriverRequestV2(
  @SerialName("lead_mobile")
  val leadMobile: String,

  @SerialName("is_owner_driving")
  val isOwnerDriving: Boolean,

  @SerialName("lead_name")
  val leadName: String,

  @SerialName("vehicle_external_id")
  val vehicleExternalId: String,

  @SerialName("owner_onboardee_external_id")
  val ownerOnboardeeId: String,

  @SerialName("document_type_external_id")
  val documentTypeId: String,

  @SerialName("record_document_request")
  val recordDocumentRequest: RecordDocumentRequest,

  @SerialName("device_id")
  val deviceId: String?,

  @SerialName("ad_id")
  val adId: String?,

) {
  companion object
}
