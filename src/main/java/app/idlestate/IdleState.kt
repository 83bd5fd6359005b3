/*
 * Stateless marker class that serves as IdleStateStore's state type.
 */
package app.idlestate

class IdleState
