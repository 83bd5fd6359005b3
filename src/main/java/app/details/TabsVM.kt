/*
 * One tray tab: whether it is selected, its title and colors, and its kind, Open or Accepted.
 */
package app.details

import color.Color2

data class TabsVM(
    val isSelected: Boolean,
    val title: String,
    val titleColor: Color2,
    val bgColor: Color2,
    val tabType: TabType
) {
    enum class TabType {
        Open, Accepted
    }
}
