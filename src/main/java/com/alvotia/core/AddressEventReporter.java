package com.alvotia.core;

import android.location.Address;

import com.alvotia.EventProperties;
import com.alvotia.TransactionAddress;

import java.util.Set;

public interface AddressEventReporter {
    void reportText(String eventName, String text, EventProperties properties);
    void reportAddress(String eventName, Address address, EventProperties properties);
    void reportTransactionAddresses(String eventName, Set<TransactionAddress> addresses, EventProperties properties);
}
