/*
 * A class with no members, used as EmptyStateViewModel's state type.
 */
package app.emptystate2

class EmptyState
