/*
 * An empty class with no properties, used as the starting state for StateStore.
 */
package app.state8

class InitialState()
