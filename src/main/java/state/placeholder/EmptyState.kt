/*
 * Marker state with no fields, for stores that hold no data.
 */
package state.placeholder

class EmptyState
