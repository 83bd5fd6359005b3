package app.training.slides

import app.mvi.Renderer

/**
 * Renders the TorreFenContainerVM that the builder's interactor sends to its output.
 */
interface TrainingSlidesContainerUi : Renderer<TorreFenContainerVM>
