/*
 * Bundles the popup listener and params so the builder takes them as one argument.
 */
package dorrinia

data class ObteVoPopupDependency(
    val listener: ObteVoPopupListener,
    val params: ObteVoPopupParams
)
