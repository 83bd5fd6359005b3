/*
 * State type with no properties, used as EmptyStateStore's state.
 */
package app.placeholder

class EmptyState
