/*
 * fetch starts a query and may throw if contact permission is refused; its results arrive on
 * contactsStream, not as a return value.
 */
package app.contacts

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import kotlinx.coroutines.flow.Flow

public interface ContactsProvider {
  @Throws(ContactPermissionException::class)
  public suspend fun fetch(query: String)
  public val contactsStream: Flow<List<PorterContact>>
}
