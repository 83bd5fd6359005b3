/*
 * An empty state class with no fields, used as the state type of StandbyStateHolder.
 */
package app.state.standby

class StandbyState
