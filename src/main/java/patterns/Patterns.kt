package patterns

/**
 * A phone number as the address form takes it: digits, after an optional "+" (chosen: no file
 * gives the pattern).
 */
val PHONE_REGEX = Regex("^\\+?[0-9]+$")
