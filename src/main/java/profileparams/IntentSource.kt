package profileparams

/**
 * The screen or link that opened the profile, as the launching intent carried it.
 */
data class IntentSource(val source: String)
