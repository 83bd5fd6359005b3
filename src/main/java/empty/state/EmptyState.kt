/*
 * A state type with no fields; EmptyStateStore starts from a new instance of it.
 */
package empty.state

class EmptyState
