package app.presenter

/**
 * Carries no fields: the screen it belongs to has nothing to show.
 */
class ViewModel
