/*
 * Holds one AccountBalance under the JSON key account_balance. Gson fills the field through its
 * annotation, and Jackson builds the object through the annotated constructor.
 */
package com.zenrevan.android.driverapp.data.wallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class Account {
    @SerializedName("account_balance")
    private final AccountBalance accountBalance;

    @JsonCreator
    public Account(@JsonProperty("account_balance") AccountBalance accountBalance) {
        this.accountBalance = accountBalance;
    }
}
