/*
 * Store state wrapping the current ObteVoStage in its state property.
 */
package app.dorrinia

data class PorterObteVoState(val state: ObteVoStage)
