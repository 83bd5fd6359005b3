package `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture

import analytics14.AnalyticsTracker
import camera.capture.CameraCaptureView2
import coroutine2.InteractorCoroutineExceptionHandler
import filetasks.FileCreator
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import nudge3.PlatformNudgeManager
import role.RolesRepository
import settings.CameraCaptureSettings

/** The inputs the capture RIB's module gathers for CameraCaptureInteractorBuilder. */
class CameraCaptureInteractorParams(
    val coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val localeStream: Flow<Locale>,
    val presenter: CameraCaptureView2,
    val shared: SharedDependency,
    val fileCreator: FileCreator,
    val cameraCaptureSettings: CameraCaptureSettings,
    val analytics: AnalyticsTracker,
    val rolesRepo: RolesRepository,
    val platformNudgeManager: PlatformNudgeManager,
)
