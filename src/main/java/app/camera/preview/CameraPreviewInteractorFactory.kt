/*
 * Builds a ready-to-use camera preview interactor from caller-supplied services and one dependency
 * value. The build method creates fresh dispatchers and uses them twice: for the interactor data
 * and for the bottom-sheet store's state dispatcher, so both share one dispatcher set. It loads
 * the "camera_flow" screen strings and passes them to the view-model mapper. It also wraps the raw
 * analytics and nudge services in a CameraPreviewTracker. The listener and params are taken
 * unchanged from the dependency.
 */
package app.camera.preview

import app.state4.DispatcherFactory
import camerapreview.CameraPreviewEvents
import camerapreview.CameraPreviewMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.view.CameraFlowStrings
import `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor
import `in`.porter.kmputils.commons.localization.Locale
import evrovex.InfoBottomSheetStore
import analytics14.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import app.localization2.LocalizationRepository
import nudge3.PlatformNudgeManager

class CameraPreviewInteractorFactory {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: CameraPreviewEvents,
        dependency: CameraPreviewDependency,
        analytics: AnalyticsTracker,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: LocalizationRepository
    ): CameraPreviewInteractor {
        // A new dispatcher set is created on each build call, so interactors never share one.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if the repository returns strings of another type for
        // this key.
        val screenStrings = stringsRepo.getScreenStrings(
            "camera_flow"
        ) as CameraFlowStrings
        return CameraPreviewInteractor(
            listener = dependency.listener,
            params = dependency.params,
            analytics = CameraPreviewTracker(analytics, platformNudgeManager),
            cameraPreviewBaseInteractorData = CameraPreviewBaseInteractorData(
                dispatchers = dispatchers,
                interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
                localeStream = localeStream,
                reducer = InfoBottomSheetStore(dispatchers.stateDispatcher),
                vmMapper = CameraPreviewMapper(screenStrings),
                presenter = presenter
            )
        )
    }
}
