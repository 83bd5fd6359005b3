/*
 * Declares a state type with no properties, used as the store's starting state.
 */
package app.state12

class InitState
