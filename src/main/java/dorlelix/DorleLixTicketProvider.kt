package dorlelix

import acceptorder4.Completable

/**
 * Ticket creation returns a Completable, which carries no result value.
 */
interface DorleLixTicketProvider {
    fun createDorleLixTicket(): Completable
}
