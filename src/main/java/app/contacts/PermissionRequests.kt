/*
 * Builds the permission request for reading contacts, with two dialog configurations. The first is
 * a cancellable rationale dialog about adding contacts. The second is a non-cancellable dialog
 * that asks the user to grant access from Settings. Both dialogs share one title. Their texts come
 * from companion StringRes values that hold four languages, but only the English strings are
 * passed on.
 */
package app.contacts

import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionRequest
import `in`.porter.kmputils.commons.localization.StringRes

class PermissionRequests {

    operator fun invoke(): PermissionRequest {
        return PermissionRequest(
            permission = AppPermission.ReadContacts,
            rationaleParams = grantedState(),
            settingsParams = deniedState()
        )
    }

    /**
     * Supplies rationaleParams; allowCancel is true here.
     */
    private fun grantedState(): PermissionDialogParams = PermissionDialogParams(
        allowCancel = true,
        title = readContactTitle.englishStr,
        message = addContactsRationale.englishStr
    )

    /**
     * Supplies settingsParams; unlike the rationale, allowCancel is false, and the message points
     * to Settings.
     */
    private fun deniedState(): PermissionDialogParams = PermissionDialogParams(
        allowCancel = false,
        title = readContactTitle.englishStr,
        message = settingsRationale.englishStr
    )

    /**
     * The texts are created once and shared by every PermissionRequests instance.
     */
    companion object {
        private val readContactTitle = StringRes(
            englishStr = "Permission to Read contact",
            hindiStr =   "संपर्क पढ़ने की अनुमति",
            banglaStr =  "যোগাযোগ পঠনের অনুমতি",
            turkishStr = "Kişi okuma izni",
        )
        private val addContactsRationale = StringRes(
            englishStr = "Please provide permission to add contacts from your phone",
            hindiStr =   "कृपया अपने फ़ोन से संपर्क जोड़ने की अनुमति प्रदान करें",
            banglaStr =  "আপনার ফোন থেকে যোগাযোগ যোগ করার অনুমতি দিন",
            turkishStr = "Telefonunuzdan kişi eklemek için izin verin lütfen",
        )
        private val settingsRationale = StringRes(
            englishStr = "Please provide permission to read contact from Settings",
            hindiStr =   "कृपया सेटिंग्स से संपर्क पढ़ने की अनुमति प्रदान करें",
            banglaStr =  "সেটিংস থেকে যোগাযোগ পঠনের অনুমতি দিন",
            turkishStr = "Ayarlar'dan kişi okuma izni verin lütfen",
        )
    }
}
