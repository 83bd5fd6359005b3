/*
 * Stateless class used as the state type of EmptyStateStore.
 */
package app.state.empty

class EmptyState
