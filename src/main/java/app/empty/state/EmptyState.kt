/*
 * A marker state with no fields, used where a store needs a state type but holds no data.
 */
package app.empty.state

/**
 * Not a data class, so two instances compare by identity.
 */
class EmptyState
