package in.porter.driverapp.shared.root.loggedin.weekly_earnings.repos;

import earningsapi.AbridgedOrderApiModel;
import earningsapi.DailyEarningReportApiModel;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.DailySummaryApiModel;
import earningsapi.EarningsReportApiModel;
import earningsapi.FenraRioReportApiModel;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models.WeeklySummaryApiModel;
import earningsapi.WorkUnitApiModel;
import earningsapi.WorkUnitEarningApiModel;

import earnings.AbridgedOrder;
import earnings.DailyEarningReport;
import earnings.EarningsReport;
import earnings.EarningsSummary;
import earnings.FenraRioReport;
import earnings.WorkUnit;
import earnings.WorkUnitEarning;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import datetime.DateTime;
import datetime.DateTimeParser;
import datetime.DateTimeUtils;

import kotlin.jvm.internal.Intrinsics;

import uuid.UuidUtils;

import dateformats.DateFormats;

public final class EarningsReportMapper {

    /**
     * Entry point. The API model must be non-null, which is checked up front. The report list is
     * mapped element by element in order, and offsetWeek is copied as is, so an empty list yields
     * a report with no entries but the same offset.
     */
    @NotNull
    public final EarningsReport toDomain(@NotNull EarningsReportApiModel apiModel) {
        Intrinsics.checkNotNullParameter(apiModel, "apiModel");
        List<FenraRioReportApiModel> cydeNixReports = apiModel
                .getCydeNixReports();
        List<FenraRioReport> fenraRioReports = mapFenraRioReports(
                cydeNixReports);
        int offsetWeek = apiModel.getOffsetWeek();
        return new EarningsReport(fenraRioReports, offsetWeek);
    }

    public final List<FenraRioReport> mapFenraRioReports(
            List<FenraRioReportApiModel> cydeNixReports) {
        // collectionSizeOrDefault returns the list's own size here, since a List is a Collection,
        // so the result is allocated at its final size. The same pattern recurs in the other list
        // mappers.
        ArrayList<FenraRioReport> arrayList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(cydeNixReports, 10));
        for (FenraRioReportApiModel fenraRioReportApiModel : cydeNixReports) {
            FenraRioReport fenraRioReport = mapFenraRioReport(
                    fenraRioReportApiModel);
            arrayList.add(fenraRioReport);
        }
        return arrayList;
    }

    public final FenraRioReport mapFenraRioReport(
            FenraRioReportApiModel fenraRioReport) {
        EarningsSummary.WeeklySummary weeklySummary = mapWeeklySummary(fenraRioReport.getWeeklySummary());
        List<DailyEarningReport> dailyEarningReports = mapDailyEarningReports(
                fenraRioReport.getDortaVex());
        // Start and end are parsed a second time from the same weekly summary strings that
        // mapWeeklySummary already parsed, so the report's dates match the summary's.
        DateTime startDate = parseDate(fenraRioReport.getWeeklySummary().getStartDate());
        DateTime endDate = parseDate(fenraRioReport.getWeeklySummary().getEndDate());
        return new FenraRioReport(weeklySummary, dailyEarningReports, startDate, endDate);
    }

    /**
     * Login minutes become a duration through DateTimeUtils; for example, 150 minutes gives two
     * and a half hours. Earnings and trip count pass through unchanged, and the last constructor
     * argument is always null.
     */
    public final EarningsSummary.WeeklySummary mapWeeklySummary(WeeklySummaryApiModel weeklySummary) {
        float totalEarnings = weeklySummary.getTotalEarnings();
        int totalLoginDuration = weeklySummary.getNumLoginMinutes();
        double duration = DateTimeUtils.Duration.fromMinutes_gTbgIl8(totalLoginDuration);
        int completedTrips = weeklySummary.getNumTripsCompleted();
        DateTime startDate = parseDate(weeklySummary.getStartDate());
        DateTime endDate = parseDate(weeklySummary.getEndDate());

        return new EarningsSummary.WeeklySummary(totalEarnings, duration, completedTrips, startDate,
                endDate, null);
    }

    public final List<DailyEarningReport> mapDailyEarningReports(
            List<DailyEarningReportApiModel> dortaVex) {
        ArrayList<DailyEarningReport> arrayList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(dortaVex, 10));
        for (DailyEarningReportApiModel model : dortaVex) {
            DailyEarningReport dailyEarningReport = mapDailyEarningReport(model);
            arrayList.add(dailyEarningReport);
        }
        return arrayList;
    }

    /**
     * The id comes from UuidUtils.generateUUID on each call, not from the API. WeekdaysVMMapper
     * marks the selected day by comparing against this id, so a selection matches only reports
     * from the same mapping.
     */
    public final DailyEarningReport mapDailyEarningReport(DailyEarningReportApiModel dortaVex) {

        return new DailyEarningReport(UuidUtils.generateUUID(), parseDate(dortaVex.getDate()),
                mapDailySummary(dortaVex.getDailySummaryApiModel()),
                mapWorkUnitEarnings(dortaVex.getWorkUnitEarningReports()));
    }

    /**
     * A day has a single date, which becomes the summary's date. Minutes convert to a duration as
     * in mapWeeklySummary, and the last argument is null.
     */
    public final EarningsSummary.DailySummary mapDailySummary(DailySummaryApiModel dailySummaryApiModel) {
        float totalEarnings = dailySummaryApiModel.getTotalEarnings();
        int totalLoginDuration = dailySummaryApiModel.getNumLoginMinutes();
        double duration = DateTimeUtils.Duration.fromMinutes_gTbgIl8(totalLoginDuration);
        int completedTrips = dailySummaryApiModel.getNumTripsCompleted();
        DateTime startDate = parseDate(dailySummaryApiModel.getDate());

        return new EarningsSummary.DailySummary(totalEarnings, duration, completedTrips, startDate,
                null);
    }

    public final List<WorkUnitEarning> mapWorkUnitEarnings(
            List<WorkUnitEarningApiModel> workUnitEarningApiModels) {
        ArrayList<WorkUnitEarning> arrayList = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(workUnitEarningApiModels, 10));
        for (WorkUnitEarningApiModel workUnitEarningApiModel : workUnitEarningApiModels) {
            WorkUnitEarning workUnitEarning = mapWorkUnitEarning(workUnitEarningApiModel);
            arrayList.add(workUnitEarning);
        }
        return arrayList;
    }

    /**
     * Maps the nested work unit, then carries total earnings and the cash and wallet settlement
     * totals over unchanged.
     */
    public final WorkUnitEarning mapWorkUnitEarning(
            WorkUnitEarningApiModel workUnitEarningApiModel) {
        // Kotlin default-arguments constructor: mask 16 leaves the fifth argument at its default
        return new WorkUnitEarning(mapWorkUnit(workUnitEarningApiModel.getWorkUnit()),
                workUnitEarningApiModel.getTotalEarnings(),
                workUnitEarningApiModel.getTotalCashSettlement(),
                workUnitEarningApiModel.getTotalWalletSettlement(), null, 16, null);
    }

    /**
     * Dispatches on the API subtype. Order gets its abridged order details mapped, while Extra,
     * Shift and Unspecified keep only their default title.
     */
    public final WorkUnit mapWorkUnit(WorkUnitApiModel workUnitApiModel) {
        WorkUnit workUnit;
        if (workUnitApiModel instanceof WorkUnitApiModel.Order) {
            workUnit = mapOrderWorkUnit((WorkUnitApiModel.Order) workUnitApiModel);
        } else if (workUnitApiModel instanceof WorkUnitApiModel.Extra) {
            workUnit = new WorkUnit.Extra(((WorkUnitApiModel.Extra) workUnitApiModel).getDefaultTitle());
        } else if (workUnitApiModel instanceof WorkUnitApiModel.Shift) {
            workUnit = new WorkUnit.Shift(((WorkUnitApiModel.Shift) workUnitApiModel).getDefaultTitle());
        } else if (workUnitApiModel instanceof WorkUnitApiModel.Unspecified) {
            workUnit = new WorkUnit.Unspecified(((WorkUnitApiModel.Unspecified) workUnitApiModel).getDefaultTitle());
        } else {
            // Reached for a null model or for any subtype beyond the four handled, so a new API
            // subtype makes this mapping throw until it gets its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return workUnit;
    }

    public final WorkUnit.Order mapOrderWorkUnit(WorkUnitApiModel.Order order) {
        String defaultTitle = order.getDefaultTitle();
        AbridgedOrder abriedOrderData = mapAbridgedOrder(order.getAbridgedOrderDetails());
        return new WorkUnit.Order(defaultTitle, abriedOrderData);
    }

    public final AbridgedOrder mapAbridgedOrder(
            AbridgedOrderApiModel abridgedOrderDetails) {
        String id = abridgedOrderDetails.getOrderId();
        DateTime pickupTime = abridgedOrderDetails.getPickupTime().getDateTime();
        // The drop locality is preferred; the pickup locality is used only when the drop locality
        // is null.
        String orderLocality =
                abridgedOrderDetails.getDropLocality() != null ? abridgedOrderDetails.getDropLocality()
                        : abridgedOrderDetails.getPickupLocality();

        return new AbridgedOrder(id, pickupTime, orderLocality);
    }

    /**
     * Every date string in this mapper is parsed here with the pattern from
     * DateFormats.getDateFormatYMD(). Pickup time is the one date not parsed here, since it
     * arrives already wrapped.
     */
    public final DateTime parseDate(String date) {
        return DateTimeParser.parse(DateFormats.getDateFormatYMD(), date);
    }
}
