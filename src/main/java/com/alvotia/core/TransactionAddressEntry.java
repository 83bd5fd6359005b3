/*
 * Serializable form of a TransactionAddress, made of a type string plus a UserAddress. Static
 * helpers convert whole sets in either direction, while instances convert themselves to JSON
 * through ProfileJsonMapper and to a nested map.
 */
package com.alvotia.core;

import com.alvotia.TransactionAddress;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class TransactionAddressEntry implements JsonSerializable {
    public String type;
    public UserAddress address;

    public TransactionAddressEntry() {
    }

    /**
     * Entries missing a type or an address are dropped, so the result can be smaller than the
     * input; a null input set throws on iteration.
     */
    public static Set<TransactionAddress> toTransactionAddresses(final Set<TransactionAddressEntry> transactionAddressEntries) {
        final Set<TransactionAddress> transactionAddresses = new HashSet<>();

        for (final TransactionAddressEntry transactionAddressEntry : transactionAddressEntries) {
            final TransactionAddress transactionAddress = transactionAddressEntry.toTransactionAddress();
            if (transactionAddress != null) {
                transactionAddresses.add(transactionAddress);
            }
        }

        return transactionAddresses;
    }

    /**
     * TransactionAddressEntry does not override equals, so every input address gets its own entry
     * in the result, even when two entries hold the same values.
     */
    public static Set<TransactionAddressEntry> fromTransactionAddresses(final Set<TransactionAddress> transactionAddresses) {
        final Set<TransactionAddressEntry> transactionAddressEntries = new HashSet<>();

        for (final TransactionAddress transactionAddress : transactionAddresses) {
            transactionAddressEntries.add(new TransactionAddressEntry(transactionAddress));
        }

        return transactionAddressEntries;
    }

    public TransactionAddressEntry(TransactionAddress transactionAddress) {
        this.type = transactionAddress.getType();
        this.address = new UserAddress(transactionAddress.getAddress());
    }

    public TransactionAddressEntry(JSONObject jsonObject) throws SerializationException2 {
        this();
        fromJson(jsonObject);
    }

    public HashMap<String, Serializable> toMap() {
        HashMap<String, Serializable> transactionAddressEntryMap = new HashMap<>();
        CollectionUtils.putIfNotNull(transactionAddressEntryMap, InfoKeys.TYPE, this.type);
        // The address is stored as its own nested map, and the key is omitted when the address is
        // null.
        CollectionUtils.putIfNotNull(transactionAddressEntryMap, InfoKeys.ADDRESS, this.address != null ? this.address.toMap() : null);

        return transactionAddressEntryMap;
    }

    /**
     * Returns null rather than a partial TransactionAddress when either field is unset.
     */
    public TransactionAddress toTransactionAddress() {
        if (this.type == null || this.address == null) return null;

        return new TransactionAddress(this.type, this.address.toAddress());
    }

    @Override public void fromJson(JSONObject jsonObject) throws SerializationException2 {
        ProfileJsonMapper.fromJson(this, jsonObject);
    }

    @Override public JSONObject toJson() throws SerializationException2 {
        return ProfileJsonMapper.toJson(this);
    }
}
