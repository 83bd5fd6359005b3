/*
 * Header card data: a title plus items, each pairing a value title with a label subtitle.
 */
package app.earnings.dailyview

data class SummaryVM(
    val uuid: String,
    val title: String,
    val items: List<ItemVM>
) {
    data class ItemVM(
        val title: String,
        val subtitle: String
    )
}
