/*
 * Marker type with no fields, used as the state of a store that holds no data.
 */
package emptystate2

class EmptyState
