package app.weekdays

import ui.assets.IconAsset
import ui.assets.ThemeColor

/**
 * A day cell: the short day name and the day of month, each with its colour; the date may sit on a
 * circle.
 */
data class WeekdayVM(val uuid: String, val dayVM: DayVM, val dateVM: DateVM) {
    data class DayVM(val text: String, val textColorId: ThemeColor)
    data class DateVM(val text: String, val textColorId: ThemeColor, val backgroundDrawableId: IconAsset?)
}
