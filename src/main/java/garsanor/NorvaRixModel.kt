package garsanor

import app.mvi.Renderer

/**
 * Renderer of NorvaRixVM that adds no members of its own.
 */
interface NorvaRixModel : Renderer<NorvaRixVM>
