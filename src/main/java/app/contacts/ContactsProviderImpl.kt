/*
 * Asks for contacts permission, then loads matching platform contacts on the main dispatcher. It
 * keeps only the contacts whose mobile number the normalizer accepts and emits that list to a
 * shared flow.
 */
package app.contacts

import app.common.newMutableSharedFlow
import app.permissions2.ResolvingPermissionChecker
import app.phone2.PhoneNormalizer
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class ContactsProviderImpl(
  private val getContactsPermissionRequest: PermissionRequests,
  private val permissionChecker: ResolvingPermissionChecker,
  private val validateMobile: PhoneNormalizer,
  private val fetchContactsFromPlatform: ContactsPlatformFetcher
) : ContactsProvider {
  /**
   * Most recent load job, cancelled before the next fetch launches its own, so overlapping fetches
   * cannot emit stale results.
   */
  private var fetchJob: Job? = null
  private val contactsFlow = newMutableSharedFlow<List<PorterContact>>()

  override val contactsStream: Flow<List<PorterContact>>
    get() = contactsFlow.asSharedFlow()

  private suspend fun fetchActual(query: String) {
    fetchJob?.cancel()
    // withContext waits for the launched child, so fetch suspends until the list is emitted or the
    // job is cancelled.
    withContext(Dispatchers.Main) {
      fetchJob = launch {
        val contactsFromPlatform = fetchContactsFromPlatform(query).filter { contact ->
          validateMobile.invoke(contact.mobile).isRight()
        }
        // Drops the result if a newer fetch cancelled this job while the platform call ran.
        if (isActive) {
          contactsFlow.tryEmit(contactsFromPlatform)
        }
      }
    }
  }

  @Throws(ContactPermissionException::class)
  override suspend fun fetch(query: String) {
    val request = getContactsPermissionRequest.invoke()
    val granted = permissionChecker.requestPermission(request)
    // A refused permission throws before any cancel or load, so a job that is already running
    // keeps going.
    if (!granted) throw ContactPermissionException()
    fetchActual(query)
  }
}
