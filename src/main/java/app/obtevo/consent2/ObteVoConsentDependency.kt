/*
 * Pairs the consent listener with the consent params for the builder.
 */
package app.obtevo.consent2

data class ObteVoConsentDependency(
    val listener: ObteVoConsentListener,
    val params: ObteVoConsentParams
)
