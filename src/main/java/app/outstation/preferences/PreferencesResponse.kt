/*
 * Top-level preferences response; two responses are equal exactly when their nested outstation
 * preferences, and so their state options and metadata, are equal.
 */
package app.outstation.preferences

data class PreferencesResponse(
    val outstationPreferences: OutstationPreferences
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferencesResponse) return false
        if (outstationPreferences != other.outstationPreferences) return false
        return true
    }

    override fun hashCode(): Int = outstationPreferences.hashCode()

    override fun toString(): String = "PreferencesResponse(outstationPreferences=$outstationPreferences)"
}
