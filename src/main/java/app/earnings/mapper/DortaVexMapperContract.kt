package app.earnings.mapper

import app.mvi.Renderer

/**
 * Adds nothing to Renderer; it only fixes the rendered type to DortaVexResult.
 */
interface DortaVexMapperContract : Renderer<DortaVexResult>
