/*
 * Exposes developer-options, signing-digest and root checks as one object by forwarding each call
 * to the matching helper passed to the constructor.
 */
package app.security

import app.developeroptions.DeveloperOptionsHelper
import alertdialog.AlertDialogShower
import app.rootdetection.RootDetector
import app.signature.SigningDigestProvider
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult

/**
 * The by clauses already delegate these interface members, and the explicit overrides below
 * forward to the same helpers, so the behavior is the same either way.
 */
internal class DeviceSecurityImpl(
    private val developerOptionsHelper: DeveloperOptionsHelper,
    private val appSignatureHelper: SigningDigestProvider,
    private val rootDetectionHelper: RootDetector
) : DeviceSecurityChecks,
    DeveloperOptionsHelper by developerOptionsHelper,
    SigningDigestProvider by appSignatureHelper,
    RootDetector by rootDetectionHelper {

    override fun getSignatureDigest(): String? = appSignatureHelper.getSignatureDigest()

    override fun isDeveloperModeOn(): Boolean = developerOptionsHelper.isDeveloperModeOn()

    override fun isRooted(): RootDetectionResult = rootDetectionHelper.isRooted()

    override fun navigateToDeveloperOptionsSettingsScreen() {
        developerOptionsHelper.navigateToDeveloperOptionsSettingsScreen()
    }

    /**
     * Suspends until the helper's dialog finishes, then returns its Boolean unchanged; all four
     * arguments pass through exactly as given.
     */
    override suspend fun showDeveloperOptionsRationaleDialog(
        alertDialog: AlertDialogShower,
        title: String,
        message: String,
        showNegativeButton: Boolean
    ): Boolean {
        return developerOptionsHelper.showDeveloperOptionsRationaleDialog(
            alertDialog, title, message, showNegativeButton
        )
    }
}
