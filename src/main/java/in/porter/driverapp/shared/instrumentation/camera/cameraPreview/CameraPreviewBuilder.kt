/*
 * Wires up a camera preview screen. It asks StateVmFactory for a dispatcher pair and builds a
 * CameraPreviewStateHolder on the state side of that pair. It also resolves the "camera_flow"
 * screen strings and builds a CameraPreviewInteractor from these together with the caller's
 * presenter and locale stream. Analytics and the nudge manager go into a separate
 * CameraPreviewAnalytics object rather than into the interactor. The returned
 * CameraPreviewComponent bundles the interactor, that analytics object, and the listener and
 * params unpacked from the dependency.
 */
package `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview

import camerastrings.CameraPreviewStrings
import camerapreview.CameraPreviewAnalytics
import camerapreview.CameraPreviewComponent
import app.camera.preview.CameraPreviewDependency
import `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import app.camera.preview.CameraPreviewDependency
import `in`.porter.driverapp.shared.instrumentation.camera.cameraPreview.CameraPreviewInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import camerapresenter.CameraPreviewPresenter
import camerapresenter.CameraPreviewStringProvider
import camerastate.CameraPreviewStateHolder
import analytics.Analytics
import nudge3.PlatformNudgeManager
import strings.StringsRepository
import statevm.StateVmFactory
import locale.LocaleModel
import stream.LocaleStream

class CameraPreviewBuilder {

    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: CameraPreviewPresenter,
        dependency: CameraPreviewDependency,
        analytics: Analytics,
        platformNudgeManager: PlatformNudgeManager,
        stringsRepo: StringsRepository
    ): CameraPreviewComponent {
        // The same pair reaches the state holder, which gets only stateDispatcher, and the
        // interactor, which gets the whole pair, so both are tied to one dispatcher.
        val stateVMInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        val stateHolder = CameraPreviewStateHolder(stateVMInteractorDispatcher.stateDispatcher)
        val strings =
            stringsRepo.getScreenStrings("camera_flow") as CameraPreviewStrings
        val stringProvider = CameraPreviewStringProvider(strings)
        val params = dependency.params
        val listener = dependency.listener
        val analyticsListener = CameraPreviewAnalytics(analytics, platformNudgeManager)

        // The presenter and locale stream go only into the interactor, not the component, so the
        // component reaches them only through the interactor.
        val interactor = CameraPreviewInteractor(
            stateVMInteractorDispatcher,
            interactorCoroutineExceptionHandler,
            localeStream,
            stateHolder,
            stringProvider,
            presenter
        )

        return CameraPreviewComponent(listener, analyticsListener, interactor, params)
    }
}
