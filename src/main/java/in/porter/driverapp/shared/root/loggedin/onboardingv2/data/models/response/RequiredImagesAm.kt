/*
 * Serializable model of one required image, with its face, title and instructions.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequiredImagesAm(
    @SerialName("image_face") val imageFace: String,
    val title: String,
    val instruction: InstructionAm? = null,
    @SerialName("capture_instruction") val captureInstruction: CaptureInstructionAm,
)
