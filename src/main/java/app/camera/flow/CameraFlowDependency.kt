/*
 * Pairs the camera flow params with the listener that the interactor builder hands on.
 */
package app.camera.flow

data class CameraFlowDependency(
    val params: CameraFlowParams,
    val listener: CameraFlowListener
)
