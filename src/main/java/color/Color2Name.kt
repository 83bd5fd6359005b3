package color

/**
 * The hex colour class under the second name its callers import.
 */
typealias Color2 = Color
