/*
 * Runs the onboarding upload of document images and reports the outcome to a caller callback as a
 * Result. Keys come from OnBoardingDocKeyParams built on the given EvmeLio, and any error is
 * logged and shown as a toast.
 */
package app.document

import app.camera.CameraImage
import app.fileupload.FlowType
import app.localization2.LocalizationRepository
import app.elridor.instructions.EvmeLio
import app.ui2.UiActions
import logger.android.logger
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.view.OnboardingStrings
import app.elridor.instructions.PreSignedUrlDetail
import kotlin.coroutines.cancellation.CancellationException

class UploadDocumentImage(
    private val uiUtility: UiActions,
    private val stringsRepo: LocalizationRepository,
    private val uploadDocument: UploadDocument,
) {

    private fun showUploadError(ex: Exception) {
        logger().error(ex, message = { uploadFailureMessage() }, tag = "UploadDocumentImage")
        // ErrorResponse messages are shown as is; any other exception falls back to the localized
        // generic text.
        uiUtility.showToast(if (ex is ErrorResponse) ex.message else onboardingStrings.someErrorOccured)
    }

    private fun uploadFailureMessage(): String {
        return "Unable to upload Driver License."
    }

    val onboardingStrings: OnboardingStrings
        get() = stringsRepo.getScreenStrings("onboarding") as OnboardingStrings

    suspend operator fun invoke(
        evmeLio: EvmeLio,
        documentImageMap: Map<String, CameraImage>,
        uploadMethod: suspend (Result<List<PreSignedUrlDetail>>) -> Unit,
    ) {
        // On upload failure uploadMethod receives a failure Result. Errors also end in
        // a log entry and a toast. An exception thrown by uploadMethod itself is caught here too.
        var uploaded = false
        try {
            val uploadedDocuments = uploadDocument(
                documentImageMap,
                OnBoardingDocKeyParams(evmeLio),
                FlowType.ON_BOARDING,
            )

            uploaded = true
            uploadMethod(Result.success(uploadedDocuments))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being shown as an
            // upload error.
            throw e
        } catch (e: Exception) {
            showUploadError(e)
            // The flag keeps a failure thrown by uploadMethod itself from calling it a second
            // time.
            if (!uploaded) uploadMethod(Result.failure(e))
        }
    }
}
