/*
 * Reports whether the app may draw over other apps by calling an injected permission check. The
 * checker lists no runtime permissions, because this access is not granted through a runtime
 * permission request, and each collection emits one result from a fresh call.
 */
package com.zenrevan.android.driverapp.util.checkers

import checker.CheckerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logger.android.Logger2
import logger.android.logger
import app.permission3.OverlayPermissionChecker as IsSystemAlertWindowPermissionGranted

class OverlayPermissionChecker(
    private val isSystemAlertWindowPermissionGranted: IsSystemAlertWindowPermissionGranted
) : BaseChecker(
    identifier = "com.zenrevan.android.driverapp.overlay_permission_issue"
) {
    override val checkerType: String
        get() = OverlayPermissionChecker::class.java.simpleName

    override val permissions: Array<String>
        get() = emptyArray()

    override val checkResult: Flow<CheckerResult>
        get() = flow {
            emit(CheckerResult(hasOverlayPermission()))
        }

    override val baseLogger: Logger2
        get() = logger()

    override val requestCode: Int
        get() = 0

    /**
     * Evaluated on every collection, so a grant made in system settings shows up on the next
     * check.
     */
    private fun hasOverlayPermission() = isSystemAlertWindowPermissionGranted.invoke()
}
