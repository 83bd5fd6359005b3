/*
 * Holds the title and year items for the selection screen. Its equality compares the title and the
 * item list, and the list comparison uses YearItem's equals. A change in which year is selected
 * therefore makes two models unequal.
 */
package app.yearselection

class YearSelectionVM(
    val title: String,
    val yearItemsVM: List<YearItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearSelectionVM) return false
        return when {
            title != other.title -> false
            yearItemsVM != other.yearItemsVM -> false
            else -> true
        }
    }

    override fun hashCode(): Int =
        title.hashCode() * 31 + yearItemsVM.hashCode()

    override fun toString(): String =
        "YearSelectionVM(title=$title, yearItemsVM=$yearItemsVM)"

}
