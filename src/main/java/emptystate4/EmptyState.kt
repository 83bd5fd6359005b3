/*
 * A stateless singleton that serves as the only state value for EmptyStateViewModel.
 */
package emptystate4

object EmptyState
