package com.alvotia;

import android.location.Address;

/**
 * An address that the app reports for a transaction, with the kind of address it is.
 */
public class TransactionAddress {
    private final String type;
    private final Address address;

    public TransactionAddress(String type, Address address) {
        this.type = type;
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public Address getAddress() {
        return address;
    }
}
