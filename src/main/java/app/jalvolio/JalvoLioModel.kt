package app.jalvolio

import app.mvi.Renderer

/**
 * Renders JalvoLioUiModel: either Hidden or a Visible timer card.
 */
interface JalvoLioModel : Renderer<JalvoLioUiModel>
