/*
 * Renderer contract for ScreenUiModel, a model that carries no data.
 */
package app.screen

import app.mvi.Renderer

interface ScreenModel : Renderer<ScreenUiModel>
