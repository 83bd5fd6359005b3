/*
 * Models the app configuration update notification that Jackson maps to and from JSON. The creator
 * constructor reads the common notification fields plus a config timestamp and config details. The
 * details are decoded through custom Kotlinx-based deserializer and serializer classes. The
 * getters expose both values back under the same JSON keys.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenrevan.android.driverapp.util.appconfig.KotlinxAppConfigDetailsDeserializer;
import com.zenrevan.android.driverapp.util.appconfig.KotlinxAppConfigDetailsSerializer;

import in.porter.driverapp.shared.entities.appconfig.AppConfigDetails;

/**
 * Registers appConfigUpdate as this subclass's Jackson type name, used when Notification is
 * handled polymorphically by name.
 */
@JsonTypeName("appConfigUpdate")
public class AppConfigUpdateNotification extends Notification {




    /**
     * Stored exactly as received from app_config_timestamp; no unit or range check is made here.
     */
    private final long appConfigTimestamp;
    private final AppConfigDetails appConfigDetails;

    /**
     * Jackson calls this constructor with values matched by JSON property name. By default a
     * missing long property binds as 0 and a missing details object as null.
     */
    @JsonCreator
    public AppConfigUpdateNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("app_config_timestamp") long appConfigTimeStamp,
            @JsonProperty("app_config_details")
            @JsonDeserialize(using = KotlinxAppConfigDetailsDeserializer.class)
            @JsonSerialize(using = KotlinxAppConfigDetailsSerializer.class) AppConfigDetails appConfigDetails
    ){
        // Uses the four-argument super constructor, so unlike the other notifications no priority
        // is read from the payload for this type.
        super(Type.APP_CONFIG_UPDATE, sentTS, serviceName, expiryTS);
        this.appConfigTimestamp = appConfigTimeStamp;
        this.appConfigDetails = appConfigDetails;

    }

    /**
     * @return appConfig details to be sent in the notification
     */
    @JsonProperty("app_config_details")
    public AppConfigDetails getAppConfigDetails(){
        // Returns the details as produced by the custom deserializer; this is null if
        // app_config_details was absent.
        return this.appConfigDetails;
    }

    /**
     * @return the latest config app timestamp
     */
    @JsonProperty("app_config_timestamp")
    public long getAppConfigTimestamp(){
        // Returns the raw timestamp, which is 0 when the payload omitted it.
        return this.appConfigTimestamp;
    }


}
