package app.empty.feature

import app.mvi.Renderer

/**
 * Feature that renders an [EmptyViewModel]
 */
interface EmptyFeature : Renderer<EmptyViewModel>
