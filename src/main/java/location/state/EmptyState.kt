/*
 * Placeholder state type with no data; with default identity equality, distinct instances compare
 * unequal.
 */
package location.state

class EmptyState
