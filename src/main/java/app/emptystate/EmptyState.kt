/*
 * Declares a state type with no fields, so every instance holds no data.
 */
package app.emptystate

class EmptyState
