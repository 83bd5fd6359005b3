/*
 * Request body carrying the chosen states; equality and hash follow states only, the same as the
 * generated data-class members would.
 */
package app.outstation.preferences

data class PreferencesRequest(
    val states: States
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferencesRequest) return false
        if (states != other.states) return false
        return true
    }

    override fun hashCode(): Int = states.hashCode()

    override fun toString(): String = "PreferencesRequest(states=$states)"
}
