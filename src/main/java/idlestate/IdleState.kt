/*
 * Empty marker type with no fields, used as IdleStateHolder's state.
 */
package idlestate

class IdleState
