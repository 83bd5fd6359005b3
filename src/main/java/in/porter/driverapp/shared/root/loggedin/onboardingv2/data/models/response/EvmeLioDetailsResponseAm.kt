/*
 * Carries the decoded details of one document type: its id, name key, display name, instruction
 * object and list of required images. No property has a default, so a response missing any of
 * these keys fails to decode.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EvmeLioDetailsResponseAm(
	@SerialName("document_type_external_id")
	val documentTypeId: String,
	@SerialName("document_type_name_key")
	val documentTypeName: String,
	@SerialName("document_display_name")
	val documentDisplayName: String,
	@SerialName("document_instruction")
	val documentInstruction: DocumentInstructionAm,
	@SerialName("required_images")
	val requiredImages: List<RequiredImagesAm>,
) {
	companion object {

	}
}
