package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored form of a {@link UserContext}: its ids, the user's address, the transaction addresses
 * and the properties.
 */
public class LocationInfo implements JsonSerializable {
    public String id;
    public String name;
    public String type;
    public String timestamp;
    public UserAddress details;
    public Set<TransactionAddressEntry> items;
    public Map<String, String> attributes;

    public LocationInfo() {
    }

    public LocationInfo(JSONObject json) throws SerializationException2 {
        this();
        fromJson(json);
    }

    public LocationInfo(UserContext context) {
        this.id = context.getTransactionId();
        this.name = context.getSessionId();
        this.type = context.getSignupId();
        this.timestamp = context.getAccountId();
        if (context.getUserAddress() != null) {
            this.details = new UserAddress(context.getUserAddress());
        }
        if (context.getTransactionAddresses() != null) {
            this.items = TransactionAddressEntry.fromTransactionAddresses(context.getTransactionAddresses());
        }
        this.attributes = context.getProperties();
    }

    public UserContext toModel() {
        return new UserContext.Builder()
                .withTransactionId(id)
                .withSessionId(name)
                .withSignupId(type)
                .withAccountId(timestamp)
                .withUserAddress(details != null ? details.toImmutableAddress() : null)
                .withTransactionAddresses(items != null ? TransactionAddressEntry.toTransactionAddresses(items) : null)
                .withProperties(attributes)
                .build();
    }

    public Map<String, Serializable> toMap() {
        try {
            return JsonUtils.toSerializableMap(toJson());
        } catch (SerializationException2 | JSONException e) {
            return new HashMap<>();
        }
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return PayloadJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        PayloadJson.fillFromJson(this, json);
    }
}
