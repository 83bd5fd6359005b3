package storefront.summary

import app.mvi.Renderer

/**
 * Adds no action flows; it only renders SummaryViewState.
 */
internal interface SummaryViewModel : Renderer<SummaryViewState> {
}
