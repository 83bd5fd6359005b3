/*
 * Defines BlankState, a state type that holds no fields.
 */
package app.blank.state

class BlankState
