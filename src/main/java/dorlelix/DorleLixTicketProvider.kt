/*
 * Returns an RxJava Completable that creates a ticket when subscribed.
 */
package dorlelix

import io.reactivex.Completable

interface DorleLixTicketProvider {
    fun createDorleLixTicket(): Completable
}
