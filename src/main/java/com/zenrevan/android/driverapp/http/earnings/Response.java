/*
 * Top-level earnings reply. It holds total and adjustment strings, a list of summaries, a list of
 * polymorphic detail entries, a download link, a payout version and the available periods. Jackson
 * builds it through the annotated constructor, and each details element picks its subtype from its
 * class property. empty() gives a default whose collections are all non-null.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.ui.earnings.AvailablePeriods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Response {
    /**
     * Total and adjustment are strings, not numbers; nothing here parses or sums them.
     */
    private final String total;
    private final String adjustment;
    private final List<Summary> summaries;
    private final List<BaseDetails> details;
    private final String downloadLink;
    private final long payoutVersion;
    private final AvailablePeriods availablePeriods;

    /**
     * The summaries key feeds the summaryList parameter, which is stored in the summaries field.
     */
    @JsonCreator
    public Response(@JsonProperty("total") String total, @JsonProperty("adjustment") String adjustment,
                    @JsonProperty("summaries") List<Summary> summaryList, @JsonProperty("details") List<BaseDetails> details,
                    @JsonProperty("download_link") String downloadLink,
                    @JsonProperty("payout_version") long payoutVersion,
                    @JsonProperty("available_periods") AvailablePeriods availablePeriods) {
        this.total = total;
        this.adjustment = adjustment;
        this.summaries = summaryList;
        this.details = details;
        this.downloadLink = downloadLink;
        this.payoutVersion = payoutVersion;
        this.availablePeriods = availablePeriods;
    }

    /**
     * Returns a blank reply: total and adjustment "0", new empty lists, an empty download link,
     * payoutVersion 0, and AvailablePeriods over an empty HashMap. Callers can iterate without
     * null checks, and each call builds fresh mutable objects that no two callers share.
     */
    public static Response empty() {
        return new Response("0", "0", new ArrayList<>(), new ArrayList<>(), "", 0, new AvailablePeriods(new HashMap<>()));
    }

    @JsonProperty("adjustment")
    public String getAdjustment() {
        return adjustment;
    }

    @JsonProperty("available_periods")
    public AvailablePeriods getAvailablePeriods() {
        return availablePeriods;
    }

    @JsonProperty("details")
    public List<BaseDetails> getDetails() {
        return details;
    }

    @JsonProperty("download_link")
    public String getDownloadLink() {
        return downloadLink;
    }

    @JsonProperty("payout_version")
    public long getPayoutVersion() {
        return payoutVersion;
    }

    @JsonProperty("summaries")
    public List<Summary> getSummaries() {
        return summaries;
    }

    @JsonProperty("total")
    public String getTotal() {
        return total;
    }

}
