/*
 * A closed set of two singleton outcomes, Dismissed and Completed, so a when expression over it
 * can be exhaustive.
 */
package app.camera.flow

sealed class CameraFlowOutcome {
    object Dismissed : CameraFlowOutcome()

    object Completed : CameraFlowOutcome()
}
