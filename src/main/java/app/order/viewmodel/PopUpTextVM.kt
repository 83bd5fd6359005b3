/*
 * Carries the three texts of a pop-up, with equality and hashing over all three written out by
 * hand.
 */
package app.order.viewmodel

class PopUpTextVM(
    val title: String,
    val positiveButtonText: String,
    val negativeText: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopUpTextVM) return false

        if (title != other.title) return false
        if (positiveButtonText != other.positiveButtonText) return false
        if (negativeText != other.negativeText) return false

        return true
    }

    /**
     * Folds the string hashes in declaration order with multiplier 31, so equal texts give equal
     * hashes, while swapped texts usually do not.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + positiveButtonText.hashCode()
        result = 31 * result + negativeText.hashCode()
        return result
    }

    override fun toString(): String {
        return "PopUpTextVM(title=$title, positiveButtonText=$positiveButtonText, negativeText=$negativeText)"
    }


}
