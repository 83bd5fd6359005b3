/*
 * Declares the store's state type; the class itself declares no members.
 */
package garvotra.state

class GarvoTraState
