package app.empty.feature

/**
 * View Model for an empty feature. An empty view model is one with no content.
 *
 */
class EmptyViewModel
