/*
 * Marker state for StateHolder; as a plain class, its instances compare by identity.
 */
package state.holder

class EmptyState
