/*
 * State class with no members and no equals override, so instances compare by reference.
 */
package app.state.empty2

class EmptyState
