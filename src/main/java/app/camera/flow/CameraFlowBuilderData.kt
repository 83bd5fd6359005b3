/*
 * Bundles the builder's inputs: presenter, locale stream and exception handler pass straight into
 * the base data, while the dependency, permission checker, UI actions and analytics tracker feed
 * the interactor data and reducer.
 */
package app.camera.flow

import analytics14.AnalyticsTracker
import app.permissions2.ResolvingPermissionChecker
import app.ui2.UiActions
import camera.flow.CameraFlowView2
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.kmputils.commons.localization.Locale

data class CameraFlowBuilderData(
    val interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    val localeStream: Flow<Locale>,
    val presenter: CameraFlowView2,
    val dependency: CameraFlowDependency,
    val permissionChecker: ResolvingPermissionChecker,
    val uiUtility: UiActions,
    val analytics: AnalyticsTracker,
)
