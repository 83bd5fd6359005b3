/*
 * Records analytics for the camera capture screen, labelled with the screen, the camera side and
 * the document type. The constructor turns the camera outcome and subject type into fixed labels
 * and hands them to EventTracker once, as feature context. Each tap or selection method first asks
 * the roles repository for owner and driver ids, then sends either a button press through the
 * analytics tracker or a gesture event through recordEvent. Nudge screen names skip both paths and
 * go straight to the platform nudge manager.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import `in`.porter.driverapp.shared.role.Role
import analytics14.AnalyticsTracker
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.SubjectType
import analytics.events.GestureEvent
import nudge3.PlatformNudgeManager
import role.RolesRepository
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The feature context is fixed for the life of this object, so a tracker built for one document
 * type and camera side labels every event with those values.
 */
class CameraCaptureAnalytics(
    private val rolesRepo: RolesRepository,
    private val analytics: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
    eventRecorder: EventRecorder2,
    subjectType: SubjectType,
    cameraFacing: CameraFlowOutcome
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = mapOf(
        CurrentScreenAttribute to CameraCaptureScreen,
        DocumentSideAttribute to cameraFacing.facingName(),
        DocumentTypeAttribute to subjectType.subjectTypeName()
    )
) {

    /**
     * Takes the id of the first owner role and of the first driver role; a missing role leaves its
     * key out, so the map may hold zero, one or two entries. getRoles is called on every tracking
     * call, so each event carries the roles found at send time.
     */
    private suspend fun getCommonAttributes(): Map<String, String> {
        val allRoles = rolesRepo.getRoles()
        val ownerId = allRoles.filterIsInstance<Role.OwnerRole>().firstOrNull()?.id
        val driverId = allRoles.filterIsInstance<Role.DriverRole>().firstOrNull()?.id

        val commonAttributes = mutableMapOf<String, String>()
        ownerId?.let { commonAttributes["ownerId"] = it }
        driverId?.let { commonAttributes["driverId"] = it }

        return commonAttributes
    }

    enum class ImageSource {
        Camera,
        Gallery
    }

    suspend fun trackCaptureImageTap() {
        analytics.recordButtonPress(
            name = "capture_image",
            tag = "CameraCapture",
            attributes = getCommonAttributes()
        )
    }

    suspend fun trackSwitchCameraTap() {
        analytics.recordButtonPress(
            name = "switch_camera",
            tag = "CameraCapture",
            attributes = getCommonAttributes()
        )
    }

    suspend fun trackGalleryUploadClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                getCommonAttributes(),
                CameraCaptureEvent.GalleryClicked,
            )
        )
    }

    /**
     * Example: with only an owner role of id "o1" and a Gallery source, the attributes are
     * ownerId=o1 and source=gallery.
     */
    suspend fun trackImageCaptured(source: ImageSource) {
        val sourceValue = when (source) {
            ImageSource.Camera -> "camera"
            ImageSource.Gallery -> "gallery"
        }

        recordEvent(
            GestureEvent.SelectedEvent(
                getCommonAttributes() + mapOf(Source to sourceValue),
                CameraCaptureEvent.ImageSelected,
            )
        )
    }

    fun trackNudgeScreen(screenName: String) {
        platformNudgeManager.recordScreenNameEvent(screenName)
    }

    companion object {
        const val DocumentSideAttribute = "document_side"
        const val DocumentTypeAttribute = "document_type"
        const val Source = "source"
        const val CurrentScreenAttribute = "current_screen"
        const val CameraCaptureScreen = "camera_capture_screen"
        const val FrontCameraLabel = "front"
        const val BackCameraLabel = "back"
        const val AadhaarLabel = "Aadhaar_Card"
        const val PanLabel = "PAN_Card"
        const val SelfieLabel = "Selfie"
        const val DlLabel = "Driving_License"
        const val RcLabel = "Vehicle_RC"
        const val OtherLabel = "Other"

        // The camera side is carried as CameraFlowOutcome: Completed is the front camera, Dismissed the back.
        private fun CameraFlowOutcome.facingName(): String = when (this) {
            CameraFlowOutcome.Completed -> FrontCameraLabel
            CameraFlowOutcome.Dismissed -> BackCameraLabel
        }

        /**
         * Any subject type not matched above falls through to the Other label.
         */
        private fun SubjectType.subjectTypeName(): String = when (this) {
            is SubjectType.AadhaarSubjectType -> AadhaarLabel
            is SubjectType.PanSubjectType -> PanLabel
            is SubjectType.SelfieSubjectType -> SelfieLabel
            is SubjectType.DrivingLicenseSubjectType -> DlLabel
            is SubjectType.RcSubjectType -> RcLabel
            else -> OtherLabel
        }
    }
}
