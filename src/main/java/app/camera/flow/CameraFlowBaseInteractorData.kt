/*
 * Groups the dispatchers, exception handler, locale stream, reducer, view-model mapper and
 * presenter that the camera flow interactor takes as its second constructor argument; being a data
 * class, equality and copy follow these fields.
 */
package app.camera.flow

import camera.flow.CameraFlowMapper
import camera.flow.CameraFlowView2
import app.camera2.CameraScreenInteractor
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.localization.Locale

data class CameraFlowBaseInteractorData(
    val dispatchers: StateVMDispatchers,
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val localeStream: Flow<Locale>,
    val reducer: CameraScreenInteractor,
    val vmMapper: CameraFlowMapper,
    val presenter: CameraFlowView2
)
