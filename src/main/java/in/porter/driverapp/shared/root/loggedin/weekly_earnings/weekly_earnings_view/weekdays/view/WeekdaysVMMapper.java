/*
 * Builds the weekday strip view model from the state's current FenraRioReport, producing one
 * WeekdayVM per daily report in list order. Each item is styled by its relation to the selected
 * day and to today. map pulls the reports and the selected day's uuid from state and hands them to
 * toWeekdayItems, which decides selection per item. toWeekdayItem then picks one of four builders
 * (selected, current, disabled, enabled), which differ only in color tokens and banner type.
 * params is checked for null but not otherwise read.
 */
package in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekdays.view;

import in.porter.kmputils.flux.base.BaseVMMapper;

import earnings.DailyEarningReport;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import datetime.DateTime;
import datetime.DateValue;

import kotlin.jvm.internal.Intrinsics;

import weekdays.WeekdaysParams;

import app.weekdays.state.WeekdaysState;

import weekdaysview.WeekdayVM;
import weekdaysview.WeekdayVM.DayOfMonth;
import weekdaysview.WeekdayVM.WeekdayLabel;
import weekdaysview.WeekdaysVM;

import theme.BannerType;
import theme.ColorToken;

public final class WeekdaysVMMapper extends BaseVMMapper<WeekdaysParams, WeekdaysState, WeekdaysVM> {

    @NotNull
    @Override
    public WeekdaysVM map(@NotNull WeekdaysParams params, @NotNull WeekdaysState state) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(state, "state");
        List<DailyEarningReport> dailyEarningReports =
                state.getFenraRioReport().getDailyEarningReports();
        String selectedReportId = state.getSelectedDay().getUuid();
        List<WeekdayVM> weekdayItems = toWeekdayItems(dailyEarningReports, selectedReportId);
        return new WeekdaysVM(weekdayItems);
    }

    public final List<WeekdayVM> toWeekdayItems(
            List<DailyEarningReport> reports, String selectedReportId) {
        ArrayList<WeekdayVM> arrayList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(reports, 10));
        for (DailyEarningReport dailyEarningReport : reports) {
            // Selection is by uuid equality. When uuids are unique, at most one item is selected,
            // and none is selected if the selected day's uuid is absent from the list.
            boolean isSelected = Intrinsics
                    .areEqual(dailyEarningReport.getUuid(), selectedReportId);
            WeekdayVM weekdayItem = toWeekdayItem(dailyEarningReport, isSelected);
            arrayList.add(weekdayItem);
        }
        return arrayList;
    }

    public final WeekdayVM toWeekdayItem(DailyEarningReport dailyEarningReport,
                                         boolean isSelected) {
        DateTime date = dailyEarningReport.getDate();
        DateTime today = DateTime.Companion.nowLocal();

        // Selection wins over everything else; the remaining items are ranked as today, then
        // future, then past. For example, with today Wednesday and Monday selected, Monday is
        // selected, Tuesday enabled, Wednesday current and Thursday to Sunday disabled.
        if (isSelected) {
            return selectedWeekdayItem(dailyEarningReport);
        } else {
            // The same-date check must come before isAfter, because isAfter compares full
            // date-times and would otherwise mark today's date with a later time as disabled.
            if (isSameDate(date, today)) {
                return currentWeekdayItem(dailyEarningReport);
            } else if (isAfter(date, today)) {
                return disabledWeekdayItem(dailyEarningReport);
            } else {
                return enabledWeekdayItem(dailyEarningReport);
            }
        }
    }

    public final boolean isAfter(DateTime date, DateTime today) {
        return date.compareTo(today) > 0;
    }

    /**
     * Compares only the local calendar dates, so any two times on the same local day count as
     * equal.
     */
    public final boolean isSameDate(DateTime date, DateTime today) {
        return DateValue.equals_impl0(com.soywiz.klock.a_2.getDate_6KGwyCs(date.getLocal_TZYpA4o()),
                com.soywiz.klock.a_2.getDate_6KGwyCs(today.getLocal_TZYpA4o()));
    }

    public final WeekdayVM currentWeekdayItem(DailyEarningReport dailyEarningReport) {

        String uuid = dailyEarningReport.getUuid();
        DateTime date = dailyEarningReport.getDate();
        return new WeekdayVM(uuid, date,
                new DayOfMonth(dayOfMonthText(dailyEarningReport),
                        ColorToken.CurrentWeekDate,
                        BannerType.CurrentWeekdate),
                new WeekdayLabel(shortWeekdayName(dailyEarningReport),
                        ColorToken.CurrentWeekDay));
    }

    /**
     * Unpadded; for example, the 7th gives "7", not "07".
     */
    public final String dayOfMonthText(DailyEarningReport dailyEarningReport) {
        return String.valueOf(dailyEarningReport.getDate().getDayOfMonth());
    }

    /**
     * Upper-cases the first letter of the local short weekday name, so "mon" becomes "Mon" and an
     * already capitalized name is unchanged.
     */
    public final String shortWeekdayName(DailyEarningReport dailyEarningReport) {
        String localShortName = dailyEarningReport.getDate()
                .getDayOfWeek().getLocalShortName();
        return StringsKt.capitalize(localShortName);
    }


    /**
     * Future days get disabled colors and no banner; this is the only style with a null banner
     * type.
     */
    public final WeekdayVM disabledWeekdayItem(DailyEarningReport dailyEarningReport) {

        String uuid = dailyEarningReport.getUuid();
        DateTime date = dailyEarningReport.getDate();

        return new WeekdayVM(uuid, date,
                new DayOfMonth(dayOfMonthText(dailyEarningReport), ColorToken.DisabledWeekdate, null),
                new WeekdayLabel(shortWeekdayName(dailyEarningReport),
                        ColorToken.DisabledWeekday));
    }

    /**
     * Used for past days that are neither selected nor today.
     */
    public final WeekdayVM enabledWeekdayItem(DailyEarningReport dailyEarningReport) {

        String uuid = dailyEarningReport.getUuid();
        DateTime date = dailyEarningReport.getDate();

        return new WeekdayVM(uuid, date,
                new DayOfMonth(dayOfMonthText(dailyEarningReport), ColorToken.CodGray,
                        BannerType.EnabledWeekdate),
                new WeekdayLabel(shortWeekdayName(dailyEarningReport),
                        ColorToken.CodGrayAlpha_39));
    }

    public final WeekdayVM selectedWeekdayItem(DailyEarningReport dailyEarningReport) {

        String uuid = dailyEarningReport.getUuid();
        DateTime date = dailyEarningReport.getDate();

        return new WeekdayVM(uuid, date,
                new DayOfMonth(dayOfMonthText(dailyEarningReport),
                        ColorToken.SelectedWeekDate,
                        BannerType.SelectedWeekdate),
                new WeekdayLabel(shortWeekdayName(dailyEarningReport),
                        ColorToken.SelectedWeekDay));
    }
}
