/*
 * An empty class with no fields or members; InitialStateHolder uses it as its state.
 */
package app.state6

class InitialState
