/*
 * Queries the phone-number data rows of the Android contacts provider for row id, display name and
 * number, sorted by display name ascending.
 */
package app.contacts

import android.net.Uri
import android.provider.ContactsContract

public class PhoneContactsQuery : ContactQueryConfig {
  override val uri: Uri
    get() = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
  override val projection: List<String>
    get() = listOf(
      ContactsContract.Data._ID,
      ContactsContract.Contacts.DISPLAY_NAME,
      ContactsContract.CommonDataKinds.Phone.NUMBER
    )
  /**
   * Keeps rows whose number and name are non-null, whose MIME type is phone, whose contact has a
   * phone number and which are not primary. Each of the two ? placeholders needs its own argument,
   * matched against the name or the number.
   */
  override val selectionQuery: String
    get() = "${ContactsContract.CommonDataKinds.Phone.NUMBER} IS NOT NULL\n" +
      "AND ${ContactsContract.Contacts.DISPLAY_NAME} IS NOT NULL\n" +
      "AND ${ContactsContract.Data.MIMETYPE} = '" +
      ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE +
      "'\n" +
      "AND ${ContactsContract.Contacts.HAS_PHONE_NUMBER} > 0\n" +
      "AND ${ContactsContract.Data.IS_PRIMARY} == 0\n" +
      "AND (${ContactsContract.Contacts.DISPLAY_NAME} LIKE ? OR ${ContactsContract.CommonDataKinds.Phone.NUMBER} LIKE ?)"
  override val sortOrder: String
    get() = " ${ContactsContract.Contacts.DISPLAY_NAME} ASC "
}
