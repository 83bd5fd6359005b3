/*
 * Wraps the platform-independent `CameraFlowInteractor` in a `BaseInteractor`, so the router can
 * treat it as its RIB interactor.
 */
package app.camera.di

import camera.flow.CameraFlowView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor
import javax.inject.Inject

class CameraFlowInteractorHolder @Inject constructor(interactorMP: CameraFlowInteractor) : BaseInteractor<CameraFlowInteractor, CameraFlowView2, CameraFlowRouter>(interactorMP)
