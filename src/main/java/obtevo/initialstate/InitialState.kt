/*
 * Empty marker type used as the state value held by InitialStateStore.
 */
package obtevo.initialstate

class InitialState
