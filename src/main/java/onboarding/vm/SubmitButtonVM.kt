/*
 * Holds a submit button's label and enabled flag, with equality and hashing over both, so two
 * buttons match only when both values do.
 */
package onboarding.vm

class SubmitButtonVM(
    val label: String,
    val enabled: Boolean
) {
    override fun toString(): String {
        return "SubmitButtonVM(label=$label, enabled=$enabled)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubmitButtonVM) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        return true
    }

    /**
     * For example, a label hashing to 5 with enabled true gives 31 * 5 + true.hashCode().
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
