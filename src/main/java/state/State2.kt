/*
 * Empty state class; StateViewModel starts from a new instance.
 */
package state

class State2
