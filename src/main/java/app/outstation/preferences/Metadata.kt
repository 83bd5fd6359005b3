/*
 * Holds one flag for whether the preference form is shown; equality, hash and text all depend on
 * that flag alone.
 */
package app.outstation.preferences

data class Metadata(
    val showPreferenceForm: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false
        return showPreferenceForm == other.showPreferenceForm
    }

    override fun hashCode(): Int = showPreferenceForm.hashCode()

    override fun toString(): String = "Metadata(showPreferenceForm=$showPreferenceForm)"
}
