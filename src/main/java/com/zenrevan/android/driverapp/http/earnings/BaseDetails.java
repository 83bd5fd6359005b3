/*
 * Root of the earnings detail types that Jackson reads polymorphically. The class property names
 * the subtype, matched against the four names registered here. Each concrete subtype then fixes
 * its own view_type number, and serializing writes the same class property back so the JSON
 * round-trips.
 */
package com.zenrevan.android.driverapp.http.earnings;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@SuppressWarnings("NullableProblems")
@JsonSubTypes({
        @JsonSubTypes.Type(value = DailyDetails.class, name = "DailyDetails"),
        @JsonSubTypes.Type(value = SingleRowDetails.class, name = "SingleRowDetails"),
        @JsonSubTypes.Type(value = MultiRowDetails.class, name = "MultiRowDetails"),
        @JsonSubTypes.Type(value = PeriodDetails.class, name = "PeriodDetails")})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "class")
public abstract class BaseDetails {

    // Set by subclass constructors, not read from JSON: SingleRowDetails passes 1, MultiRowDetails
    // 2 and PeriodDetails 3. For example, {"class":"MultiRowDetails",...} yields view_type 2.
    private final int viewType;

    @JsonCreator
    public BaseDetails(int viewType) {
        this.viewType = viewType;
    }

    @JsonProperty("view_type")
    public int getViewType() {
        return viewType;
    }
}
