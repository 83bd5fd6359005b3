/*
 * Stateless singleton that the container state mapper always returns.
 */
package app.paymentcontainer.state

object ContainerIdleState
