/*
 * Groups the shared collaborators a camera preview interactor needs, so they are passed as one
 * value. The factory below builds it with a reducer that runs on the same dispatchers' state
 * dispatcher.
 */
package app.camera.preview

import app.state4.StateVMDispatchers
import camerapreview.CameraPreviewEvents
import camerapreview.CameraPreviewMapper
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import evrovex.InfoBottomSheetStore
import kotlinx.coroutines.flow.Flow

data class CameraPreviewBaseInteractorData(
    val dispatchers: StateVMDispatchers,
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val localeStream: Flow<Locale>,
    val reducer: InfoBottomSheetStore,
    val vmMapper: CameraPreviewMapper,
    val presenter: CameraPreviewEvents
)
