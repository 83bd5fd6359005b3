/*
 * Gson-only holder for a cycle type string and a Joda DateTime, bound from the keys type and
 * start_date.
 */
package com.zenrevan.android.driverapp.data.wallet;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class EarningCycle {
    @SerializedName("type")
    private String type;
    @SerializedName("start_date")
    private DateTime startDate;
}
