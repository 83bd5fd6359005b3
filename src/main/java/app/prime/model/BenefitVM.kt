/*
 * Holds one benefit's display title, icon URL and a subtitle that may be null.
 */
package app.prime.model

data class BenefitVM(val title: String, val subtitle: String?, val iconUrl: String)
