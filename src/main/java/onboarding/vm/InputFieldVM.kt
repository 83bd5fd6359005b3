/*
 * Describes one input field's label, optional prefilled text, optional error message and enabled
 * flag, compared by value over all four properties.
 */
package onboarding.vm

class InputFieldVM(
    val label: String,
    val defaultText: String? = null,
    val errorMsg: String? = null,
    val enabled: Boolean = true
) {
    override fun toString(): String {
        return "InputVM(label=$label, defaultText=$defaultText, errorMsg=$errorMsg, enabled=$enabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputFieldVM) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (defaultText != other.defaultText) {
            return false
        }
        if (errorMsg != other.errorMsg) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        return true
    }

    /**
     * A null defaultText or errorMsg contributes 0 at its step, matching equals, which treats two
     * nulls as equal.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + (defaultText?.hashCode() ?: 0)
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        return result
    }
}
