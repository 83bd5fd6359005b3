package norvarix

import app.invoice2.NorvaRix

/**
 * Holds the single NorvaRix that reaches the interactor through the dependency.
 */
data class NorvaRixParams(
    val norvaRix: NorvaRix
)
