/*
 * Lets the user pick a phone number from the system contacts picker and returns it as a Contact,
 * or null if any step fails. The flow runs in a fixed order: check the permission, launch the
 * picker, suspend until the shared result stream emits the picker's request code, query the chosen
 * row, then normalize and validate the number. A null result can mean a denied permission, a
 * cancelled pick, a missing URI or cursor, an empty row, or a number rejected by the
 * PhoneNormalizer.
 */
package contact.picker

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import app.activity4.ActivityResult
import app.activity4.ActivityResultSource
import app.either.Either2 as Either
import app.logging3.queryLoggedSync
import app.permission2.AppPermission
import app.permissions2.PermissionRequest
import app.permissions2.ResolvingPermissionChecker
import app.phone2.PhoneError
import app.phone2.PhoneNormalizer
import app.ui.view.RequestCode
import app.ui.view.getString
import app.ui.view.startActivityForResult
import contact.Contact
import contact.ContactFetcher
import kotlin.io.use
import kotlinx.coroutines.flow.first

public class SelectContactFromPhoneBookOnAndroid(
    private val activity: AppCompatActivity,
    private val activityResultStream: ActivityResultSource,
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
    private val validateMobile: PhoneNormalizer
) : ContactFetcher {

    override suspend fun invoke(): Contact? {
        val hasPermission = checkContactsPermission()
        if (!hasPermission) return null

        launchContactPicker()
        val result = awaitActivityResult()

        return handleActivityResult(result)
    }

    private suspend fun checkContactsPermission(): Boolean {
        // On API level 29 and below, this returns true without asking for any permission. Newer
        // versions go through the resolving checker.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return true
        }

        val permissionRequest = PermissionRequest(AppPermission.ReadContacts)
        return resolvingPermissionChecker.requestPermission(permissionRequest)
    }

    private fun launchContactPicker() {
        // Picking from Phone.CONTENT_URI makes the returned URI point at a phone data row, so both
        // the NUMBER and DISPLAY_NAME columns can be queried from it.
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )

        activity.startActivityForResult(intent, RequestCode.CONTACT_PICKER)
    }

    private suspend fun awaitActivityResult(): ActivityResult {
        // first suspends until a result with the contact-picker request code arrives. Results for
        // other request codes are skipped. Cancelling the caller also ends the wait.
        return activityResultStream.activityResults
            .first { it.requestCode == RequestCode.CONTACT_PICKER.code }
    }

    private fun handleActivityResult(result: ActivityResult): Contact? {
        // Check if result is successful
        if (result.resultCode != Activity.RESULT_OK) {
            return null
        }

        // Extract contact URI from result
        val contactUri = result.data?.data ?: return null

        // Query contact details
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        )

        val tag = "SelectContactFromPhoneBookOnAndroid"
        // A null cursor from the query makes the method return null.
        val cursor = activity.contentResolver.queryLoggedSync(contactUri, projection, null, null, null, tag) ?: return null

        // use closes the cursor even though the method returns from inside the block or an
        // exception is thrown.
        cursor.use {
            // Extract contact data from cursor
            return readContact(it)
        }
    }

    private fun readContact(cursor: Cursor): Contact? {
        // An empty cursor means there is no contact row, so the result is null.
        if (!cursor.moveToFirst()) {
            return null
        }

        val name = cursor.getString(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
        val rawPhoneNumber = cursor.getString(ContactsContract.CommonDataKinds.Phone.NUMBER)

        // Normalize phone number: remove hyphens, parentheses, and spaces
        return when (val phoneNumber = normalizePhoneNumber(rawPhoneNumber)) {
            is Either.Left -> null
            is Either.Right -> Contact(name, phoneNumber.b)
        }
    }

    /**
     * Only hyphens, parentheses and spaces are removed, so "(555) 123-4567" becomes "5551234567"
     * before validateMobile checks it. Other characters such as "+" stay. A Left result makes
     * readContact return null.
     */
    private fun normalizePhoneNumber(rawPhoneNumber: String): Either<PhoneError, String> {
        return rawPhoneNumber
            .replace("-", "")
            .replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .let { validateMobile(it) }
    }

}
