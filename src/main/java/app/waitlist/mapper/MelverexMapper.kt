package app.waitlist.mapper

import app.mvi.Renderer

/**
 * Adds no members beyond the Renderer contract for MelverexUiModel.
 */
interface MelverexMapper : Renderer<MelverexUiModel>
