/*
 * A marker state type with no fields, for stores that hold no data.
 */
package app.state2

class EmptyState
