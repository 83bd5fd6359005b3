/*
 * Immutable value pairing a list of domain strings with two boolean flags.
 */
package adjust

data class AdjustUrlConfig(
    val domains: List<String>,
    val useSubdomains: Boolean,
    val isDataResidency: Boolean,
)
