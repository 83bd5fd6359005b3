/*
 * Declares a class with no members, serving as EmptyStateHolder's state type.
 */
package app.emptystate3

class EmptyState
