package app.camera.flow

/**
 * Sealed, so a `when` over an outcome needs only these two branches.
 */
internal sealed class CameraFlowOutcome {
    object Dismissed : CameraFlowOutcome()

    object Completed : CameraFlowOutcome()
}
