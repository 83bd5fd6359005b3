/*
 * Sealed hierarchy of stages: initial with a status, listening, processing, failed.
 */
package app.dorrinia

sealed class ObteVoStage {
    data class Initial(val state: ObteVoStatus): ObteVoStage()
    data object Listening: ObteVoStage()
    data object Processing: ObteVoStage()
    data object Failed: ObteVoStage()
}
