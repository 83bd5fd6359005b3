/*
 * A marker state with no fields, standing in where a screen has nothing to track.
 */
package app.initial.state

class InitialState
