/*
 * Stateless marker type that IdleViewModel uses as its only state.
 */
package app.initialstate

class Idle
