/*
 * Passed to the interactor as platformDependency, it publishes an OrderOutcome through a
 * suspending call.
 */
package minetec

import order2.OrderOutcome

internal interface IxdaTiaEventPublisher {
    suspend fun onPublishEvent(event: OrderOutcome)
}
