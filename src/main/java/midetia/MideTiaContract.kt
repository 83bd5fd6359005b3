package midetia

import app.mvi.Renderer

/**
 * Adds nothing to Renderer and fixes the rendered type to MideTiaState.
 */
interface MideTiaContract : Renderer<MideTiaState>
