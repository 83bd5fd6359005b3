/*
 * Mirrors the account_balance object for two JSON libraries. Gson binds the annotated fields by
 * key, while Jackson builds through the creator and writes through the annotated getters. A key
 * renamed in one place must be renamed in the others, or the two libraries stop agreeing.
 */
package com.zenrevan.android.driverapp.data.wallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class AccountBalance {
    @SerializedName("amount")
    private final double amount;
    @SerializedName("min_balance")
    private final int minBalance;
    @SerializedName("action")
    private final String action;
    @SerializedName("status")
    private final Status status;

    @JsonCreator
    public AccountBalance(@JsonProperty("amount") double amount, @JsonProperty("min_balance") int minBalance,
                          @JsonProperty("action") String action, @JsonProperty("status") Status status) {
        this.amount = amount;
        this.minBalance = minBalance;
        this.action = action;
        this.status = status;
    }

    @JsonProperty("amount")
    public double getAmount() {
        return amount;
    }

    @JsonProperty("min_balance")
    public int getMinBalance() {
        return minBalance;
    }

    /**
     * Constants must match the status strings exactly, case included. With Jackson's default
     * settings, any other string fails deserialization rather than mapping to a fallback.
     */
    @SuppressWarnings("unused")
    public enum Status {
        NORMAL, LOW, VERY_LOW
    }

    @JsonProperty("status")
    public Status getStatus() {
        return status;
    }

}
