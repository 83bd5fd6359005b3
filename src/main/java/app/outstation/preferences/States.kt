/*
 * Plain list of preferred state strings; equality compares the lists element by element in order,
 * so the same states in another order are unequal.
 */
package app.outstation.preferences

data class States(
    val preferredStates: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is States) return false
        if (preferredStates != other.preferredStates) return false
        return true
    }

    override fun hashCode(): Int = preferredStates.hashCode()

    override fun toString(): String = "States(preferredStates=$preferredStates)"
}
