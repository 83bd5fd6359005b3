package consent

import app.dialog2.DialogShower
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MaybeShowFGSConsentPopup(
    private val permissionChecker: PermissionChecker,
    private val fgsConsentStatusTracker: FgsConsentStatusTracker,
    private val alertDialogWrapper: DialogShower,
) {
    private fun launchPopup(scope: CoroutineScope) {
        scope.launch {
            // isFirstView is always false here.
            recordConsentStatus(isFirstView = false)
        }
    }

    // Without fine location permission the popup is always shown
    private suspend fun shouldShowPopup() =
        when {
            permissionChecker.isGranted(AppPermission.FineLocation) -> fgsConsentStatusTracker.hasUserConsented()
            else -> true
        }

    private suspend fun recordConsentStatus(isFirstView: Boolean) {
        fgsConsentStatusTracker.updateConsentStatus(isFirstView)
    }

    suspend operator fun invoke(
        message: String,
        scope: CoroutineScope
    ) {
        // When shouldShowPopup is false, this returns with no dialog and no consent update.
        if (!shouldShowPopup()) return
        // The positive-click callback launches into the caller's scope, so the scope must stay active
        // until dismissal.
        alertDialogWrapper.show(message, positiveClickCallback = { launchPopup(scope) })
    }
}
