package app.weekdays

import app.earnings3.DailyEarningReport
import app.mvi.StringScreen
import app.weekdays.state.WeekdaysState
import com.soywiz.klock.DateTimeTz
import ui.assets.IconAsset
import ui.assets.ThemeColor
import weekdays.WeekdaysParams

/**
 * Styles each day of the week: the selected day first, then today, then later days as disabled and
 * earlier ones as enabled.
 */
class WeekdaysMapper : StringScreen<WeekdaysParams, WeekdaysState, WeekdaysVM>() {

    override fun map(params: WeekdaysParams, state: WeekdaysState): WeekdaysVM =
        WeekdaysVM(state.fenraRioReport.dailyEarningReports.map { toWeekdayVM(it, it.uuid == state.selectedDay.uuid) })

    private fun toWeekdayVM(report: DailyEarningReport, isSelected: Boolean): WeekdayVM {
        val today = DateTimeTz.nowLocal()
        val day = report.date.dayOfWeek.localShortName.replaceFirstChar { it.uppercase() }
        val date = "${report.date.dayOfMonth}"
        return when {
            isSelected -> WeekdayVM(report.uuid, WeekdayVM.DayVM(day, ThemeColor.SelectedWeekDay),
                WeekdayVM.DateVM(date, ThemeColor.SelectedWeekDate, IconAsset.SelectedWeekdate))
            report.date.local.date == today.local.date -> WeekdayVM(report.uuid, WeekdayVM.DayVM(day, ThemeColor.CurrentWeekDay),
                WeekdayVM.DateVM(date, ThemeColor.CurrentWeekDate, IconAsset.CurrentWeekdate))
            report.date > today -> WeekdayVM(report.uuid, WeekdayVM.DayVM(day, ThemeColor.DisabledWeekday),
                WeekdayVM.DateVM(date, ThemeColor.DisabledWeekdate, null))
            else -> WeekdayVM(report.uuid, WeekdayVM.DayVM(day, ThemeColor.CodGrayAlpha_39),
                WeekdayVM.DateVM(date, ThemeColor.CodGray, IconAsset.EnabledWeekdate))
        }
    }
}
