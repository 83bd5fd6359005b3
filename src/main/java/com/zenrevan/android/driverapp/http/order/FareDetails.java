/*
 * Fare summary for a trip: flags for what to display, the cash payable, trip distance and time,
 * and a breakdown of charges as titled amounts. Split is reused both for each extra charge and for
 * the total line. Every value is bound once through the creator and read back through getters
 * annotated with the same JSON names.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FareDetails {
    public final boolean showFare;
    /**
     * An int: under Jackson's default coercion a JSON value like 250.75 is truncated to 250, while
     * tripDistance keeps its decimals as a double.
     */
    public final int cashPayable;
    public final double tripDistance;
    public final int tripTime;
    public final boolean showTotalFare;
    /**
     * Stored as received; null if extra_charge_split is absent and an empty list if the server
     * sends an empty array.
     */
    public final List<Split> extraChargeSplit;
    public final Split totalSplit;
    public final boolean showMessage;
    public final String message;

    @JsonCreator
    public FareDetails(@JsonProperty("show_fare") boolean showFare,
                       @JsonProperty("cash_payable") int cashPayable,
                       @JsonProperty("trip_distance") double tripDistance,
                       @JsonProperty("trip_time") int tripTime,
                       @JsonProperty("show_total_fare") boolean showTotalFare,
                       @JsonProperty("extra_charge_split") List<Split> extraChargeSplit,
                       @JsonProperty("total_split") Split totalSplit,
                       @JsonProperty("show_message") boolean showMessage,
                       @JsonProperty("message") String message) {
        this.showFare = showFare;
        this.cashPayable = cashPayable;
        this.tripDistance = tripDistance;
        this.tripTime = tripTime;
        this.showTotalFare = showTotalFare;
        this.extraChargeSplit = extraChargeSplit;
        this.totalSplit = totalSplit;
        this.showMessage = showMessage;
        this.message = message;
    }

    @JsonProperty("cash_payable")
    public int getCashPayable() {
        return cashPayable;
    }

    @JsonProperty("extra_charge_split")
    public List<Split> getExtraChargeSplit() {
        return extraChargeSplit;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("total_split")
    public Split getTotalSplit() {
        return totalSplit;
    }

    @JsonProperty("trip_distance")
    public double getTripDistance() {
        return tripDistance;
    }

    @JsonProperty("trip_time")
    public int getTripTime() {
        return tripTime;
    }

    @JsonProperty("show_fare")
    public boolean isShowFare() {
        return showFare;
    }

    @JsonProperty("show_total_fare")
    public boolean isShowTotalFare() {
        return showTotalFare;
    }

    /**
     * Jackson does not treat a should prefix as a getter, so this annotation is what ties the
     * method to show_message.
     */
    @JsonProperty("show_message")
    public boolean shouldShowMessage() {
        return showMessage;
    }

    /**
     * One labelled line of the fare breakdown; for example {"title":"Toll","amount":40} binds to
     * title Toll with amount 40.
     */
    public static class Split {
        public final String title;
        public final int amount;

        @JsonCreator
        public Split(@JsonProperty("title") String title,
                     @JsonProperty("amount") int amount) {
            this.title = title;
            this.amount = amount;
        }

        @JsonProperty("amount")
        public int getAmount() {
            return amount;
        }

        @JsonProperty("title")
        public String getTitle() {
            return title;
        }
    }

}
