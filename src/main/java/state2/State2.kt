/*
 * Declares an empty state type with no properties or behaviour.
 */
package state2

class State2
