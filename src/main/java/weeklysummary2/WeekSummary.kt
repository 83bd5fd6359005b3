/*
 * Per-week card model: uuid, title and title/subtitle item rows.
 */
package weeklysummary2

data class WeekSummaryVM(val uuid: String, val title: String, val items: List<ItemVM>) {
    data class ItemVM(val title: String, val subtitle: String)
}
