/*
 * Hosts the camera flow as a child rib of the file picker by implementing CameraFlowController on
 * SingleRibRouter, with Dispatchers.Main passed as its dispatcher.
 */
package app.filepicker

import app.camera.di.CameraFlowBuilder
import app.camera.di.CameraFlowRouter
import app.camera.flow.CameraFlowDependency
import app.filepicker.FilePickerBuilder.FilePickerComponent
import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView
import filepicker.CameraFlowController
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class FilePickerRouter(
    view: FilePickerView,
    interactor: FilePickerRibInteractor,
    component: FilePickerComponent,
    private val cameraFlowBuilder: CameraFlowBuilder
) : SingleRibRouter<FilePickerView,
        FilePickerRibInteractor,
        FilePickerComponent>(
    view = view,
    interactor = interactor,
    component = component,
    dispatcher = Dispatchers.Main
), CameraFlowController {

    override suspend fun attachCameraFlow(dependency: CameraFlowDependency) {
        // The camera flow is built with the file picker view as its parent group and receives the
        // caller's dependency.
        attachRouter(block = {
            cameraFlowBuilder.build(
                parentViewGroup = view,
                sharedDependency = dependency
            )
        })
    }

    override suspend fun detachCameraFlow() {
        // Detaches only when the attached child is a CameraFlowRouter, so the call does nothing
        // when another child or no child is attached.
        if(attachedRouter is CameraFlowRouter){
            detachRouter()
        }
    }

}
