/*
 * An empty state class with no fields, used as the state type of IdleStateHolder.
 */
package app.state.idle

class IdleState
