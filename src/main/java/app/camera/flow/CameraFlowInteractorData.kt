/*
 * Immutable bundle of collaborators: result listener, permission request mapper, permission
 * checker, UI actions and analytics recorder.
 */
package app.camera.flow

import permission.CameraFlowViewStateMapper
import app.permissions2.ResolvingPermissionChecker
import app.ui2.UiActions

data class CameraFlowInteractorData(
    val listener: CameraFlowListener,
    val getPermissionRequest: CameraFlowViewStateMapper,
    val permissionChecker: ResolvingPermissionChecker,
    val uiUtility: UiActions,
    val analytics: CameraFlowAnalyticsRecorder,
)
