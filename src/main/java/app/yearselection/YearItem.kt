/*
 * Holds one selectable year, with equality and hashing over both the year and the selection flag.
 * Two items for the same year differ when only one is selected.
 */
package app.yearselection

class YearItem(
    val year: Int,
    val isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearItem) return false
        return when {
            year != other.year -> false
            isSelected != other.isSelected -> false
            else -> true
        }
    }

    /**
     * For example, 2023 not selected gives 2023 × 31 plus false's hash.
     */
    override fun hashCode(): Int =
        year * 31 + isSelected.hashCode()

    override fun toString(): String =
        "YearItemVM(year=$year, isSelected=$isSelected)"

}
