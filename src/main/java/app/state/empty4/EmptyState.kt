/*
 * State type with no fields, used by a store that holds no data.
 */
package app.state.empty4

class EmptyState
