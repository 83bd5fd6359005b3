package app.presenter

import app.mvi.Renderer

/**
 * Renders the view model of a screen that shows nothing of its own, such as Alsavio's payment
 * collection.
 */
interface Presenter : Renderer<ViewModel>
