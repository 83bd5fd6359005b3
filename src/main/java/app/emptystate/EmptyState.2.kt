package app.emptystate

/**
 * Has no properties, so every instance stands for the same state.
 */
class EmptyState
