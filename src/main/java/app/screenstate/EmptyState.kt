/*
 * Placeholder state type with no data, used by ScreenStateStore.
 */
package app.screenstate

class EmptyState
