/*
 * Callbacks reporting a captured image, a back tap and a completed bank submission.
 */
package galroren

import app.camera.CameraImage
import bankdetails.BankSubmission

interface GalroRenListener {
    fun onOnboardingImageCaptured(cameraImage: CameraImage)
    fun onBackTap()
    fun onSubmitted(bankSubmission: BankSubmission)
}
