/*
 * Reports the swipe button v2 A/B test as a permission request action, returning true only when
 * the handler runs the target user group callback.
 */
package app.di.factories5

import app.abtest.ABTestManager
import permissions.PermissionRequestAction

public class SwipeBtnV2Flag(
    private val abTestManager: ABTestManager
):PermissionRequestAction{
    override suspend fun invoke(): Boolean {
        var isSwipeTest = false;
        abTestManager.accessTestHandler("swipe_btn_v2_test") { isSwipeTest = false }
            .doOnTargetUserGroup("swipe_btn_v2_operations_tests") { isSwipeTest = true }
            .handle()
        return isSwipeTest
    }

    companion object
}
