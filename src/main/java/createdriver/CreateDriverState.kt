/*
 * Holds the create-driver form: who drives, and where the document image stands in capture, upload
 * or rejection. isFormValid is true only when the image is Captured or Uploaded and the driver is
 * Self, or Other with non-empty name and mobile.
 */
package createdriver

import app.elridor.instructions.PreSignedUrlDetail
import app.elridor.instructions.S3Location
import app.camera.CameraImage

data class CreateDriverState(
    val driverDetails: DriverDetails,
    val documentImageState: DocumentImageState,
) {
    /**
     * Self needs no more input. Other carries the entered values and a per-field error message,
     * each null when absent.
     */
    sealed class DriverDetails {

        data object Self : DriverDetails()

        data class Other(
            val name: String?,
            val mobile: String?,
            val nameError: String?,
            val mobileError: String?,
        ) : DriverDetails()
    }

    /**
     * NotCaptured and Rejected make the form invalid. Captured and Uploaded both count as usable.
     */
    sealed class DocumentImageState {

        data class NotCaptured(
            val isRequiredError: Boolean = false,
        ) : DocumentImageState()

        data class Captured(
            val documentImageMap: Map<String, CameraImage>,
        ) : DocumentImageState()

        /**
         * Uploaded keeps its S3 locations keyed by the same string keys the image map uses.
         * preSignedUrlDetails may be null.
         */
        data class Uploaded(
            val s3Map: Map<String, S3Location>,
            val preSignedUrlDetails: List<PreSignedUrlDetail>?,
        ) : DocumentImageState()

        data class Rejected(
            val reason: String,
        ) : DocumentImageState()
    }

    // region VALIDATIONS
    private fun isDocumentImageUsable(): Boolean =
        when (documentImageState) {
            is DocumentImageState.NotCaptured, is DocumentImageState.Rejected -> false
            else -> true
        }

    /**
     * Error fields are not read here. An Other with a name and mobile set counts as complete even
     * if nameError or mobileError is still set.
     */
    private fun isDriverDetailsComplete(): Boolean =
        when (driverDetails) {
            is DriverDetails.Self -> true
            is DriverDetails.Other -> !driverDetails.name.isNullOrEmpty() && !driverDetails.mobile.isNullOrEmpty()
        }

    fun isFormValid() = isDocumentImageUsable() && isDriverDetailsComplete()
    // endregion
}
