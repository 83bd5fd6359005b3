/*
 * Stateless marker type used as the placeholder container's state.
 */
package app.payment.placeholder

class EmptyContainerState
