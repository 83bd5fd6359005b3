/*
 * Declares the end-trip screen view as a renderer of EndTripViewState.
 */
package app.endtrip

import app.mvi.Renderer

interface EndTripContract : Renderer<EndTripViewState>
