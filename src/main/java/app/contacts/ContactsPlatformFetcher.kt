/*
 * Loads the platform contacts that match a query string, suspending until the list is ready.
 */
package app.contacts

import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact

public interface ContactsPlatformFetcher {
  public suspend operator fun invoke(query: String): List<PorterContact>
}
