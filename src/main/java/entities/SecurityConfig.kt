package entities

/** The MoEngage data-security keys of the debug and the release build. */
data class SecurityConfig(val debugKey: String, val releaseKey: String)
