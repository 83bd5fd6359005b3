package app.contacts2

import app.messaging.MessageRole

/**
 * Events of the contacts screen; passed through as a nullable dependency.
 */
interface ContactsAnalytics {
  fun onQueryTextChanged(query: String)

  fun onSelectContact(source: MessageRole)
}
