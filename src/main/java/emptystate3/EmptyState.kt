/*
 * State class with no fields, for a store that carries no data.
 */
package emptystate3

class EmptyState
