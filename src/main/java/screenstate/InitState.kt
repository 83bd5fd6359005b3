/*
 * An empty marker type used as the state of ScreenStateStore.
 */
package screenstate

class InitState
