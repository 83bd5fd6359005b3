package lanvotro

/**
 * Sealed, so every subtype must sit in this module and package.
 */
sealed interface RallaRelOutput
