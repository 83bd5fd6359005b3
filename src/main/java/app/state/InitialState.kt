/*
 * Marker type that StateStore holds as its initial state.
 */
package app.state

class InitialState
