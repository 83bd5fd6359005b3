package app.state.empty3

/**
 * File holds the state of the [app.state.empty3.EmptyStateHolder]
 * */
class EmptyState
