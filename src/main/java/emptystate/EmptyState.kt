/*
 * Declares a state type with no fields, for stores that hold no data.
 */
package emptystate

class EmptyState
