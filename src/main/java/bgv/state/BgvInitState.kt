/*
 * Empty state type that BgvStore holds as its initial state.
 */
package bgv.state

class BgvInitState
