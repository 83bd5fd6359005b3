/*
 * Renderer contract for SummaryViewState that adds no members beyond those it inherits.
 */
package storefront.summary

import app.mvi.Renderer

interface SummaryViewModel : Renderer<SummaryViewState> {
}
