/*
 * Builds the onboarding permission requests and hands them to the resolving permission checker as
 * one batch. Phone state is always requested, and notifications are added only when the
 * constructor flag is set. Each request uses one non-cancellable dialog for both its rationale and
 * its settings prompt, titled and worded from the lazily loaded permission screen strings.
 */
package app.onboarding

import app.localization2.LocalizationRepository
import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionRequest as PermissionRequest2
import app.permissions2.ResolvingPermissionChecker
import `in`.porter.driverapp.shared.base.ui.PermissionStrings

class PermissionRequester constructor(
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val shouldAskForNotificationPermission: Boolean,
    stringsRepo: LocalizationRepository
) {
    /**
     * Loaded on first use, so the repository is read only once a request is built; the cast throws
     * if the returned strings are not PermissionStrings.
     */
    val strings by lazy { stringsRepo.getScreenStrings("permission") as PermissionStrings }

    private fun buildRationale(message: String) = PermissionDialogParams(
        allowCancel = false,
        title = strings.requestPermissionTitle,
        message = message
    )

    private fun buildPermissionRequest(
        permission: AppPermission,
        rationaleMessage: String,
        forceShowRationale: Boolean = false
    ) = PermissionRequest2(
        permission = permission,
        rationaleParams = buildRationale(rationaleMessage),
        settingsParams = buildRationale(rationaleMessage),
        forceShowRationale = forceShowRationale
    )

    private fun phoneStatePermission(): PermissionRequest2 =
        buildPermissionRequest(
            permission = AppPermission.PhoneState,
            rationaleMessage = strings.phoneStatePermissionMessage
        )

    private fun notificationPermission(): PermissionRequest2 = buildPermissionRequest(
        permission = AppPermission.Notifications,
        rationaleMessage = strings.postNotificationPermissionMsgHtml
    )

    /**
     * Phone state goes first, and the result is the checker's answer for the whole list.
     */
    suspend operator fun invoke(): Boolean {
        val requests: MutableList<PermissionRequest2> = mutableListOf(phoneStatePermission())
        if (shouldAskForNotificationPermission) {
            requests.add(notificationPermission())
        }
        return resolvingPermissionChecker.requestPermissions(requests)
    }
}
