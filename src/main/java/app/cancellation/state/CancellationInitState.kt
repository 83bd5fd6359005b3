/*
 * Empty marker type that serves as the cancellation store's state.
 */
package app.cancellation.state

class CancellationInitState
