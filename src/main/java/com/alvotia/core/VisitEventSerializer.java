/*
 * Turns Report events into JSON request bodies. serializeBatch puts the base events, and any extra
 * events, into named arrays, building each element with serializeEvent. serializeEvent starts from
 * the event's own JSON and adds device details, device identifiers and the last event timestamp.
 * Every JSONException is rethrown as SerializationException2, with a message naming the step that
 * failed.
 */
package com.alvotia.core;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitEventSerializer
{
    public static JSONObject serializeBatch( RequestFactoryHolder deviceInfoProvider, RuleSetPair eventBatch )
            throws SerializationException2
    {
        try
        {
            JSONObject body = new JSONObject();
            // The base array is written even when the set is empty, giving an empty array; the
            // extra array is added only when its set has entries.
            putEventArray( EventKeyNames.baseEvents, body, deviceInfoProvider, eventBatch.getBaseRules() );

            Set<Report> extraRules = eventBatch.getExtraRules();
            if ( extraRules != null && !extraRules.isEmpty() )
            {
                putEventArray( EventKeyNames.extraEvents, body, deviceInfoProvider, extraRules );
            }

            return body;
        }
        catch ( JSONException e )
        {
            throw new SerializationException2( "VisitEvent Collection server serialization has failed", e );
        }
    }

    public static JSONObject serializeEvent( RequestFactoryHolder deviceInfoProvider, Report event )
            throws SerializationException2
    {
        try
        {
            JSONObject json = new EventPayload3( event ).toJson();
            // Device data is fetched anew for each event, so a batch of n events calls
            // createRequestParams n times.
            DeviceInfo3 deviceInfo = deviceInfoProvider.createRequestParams();
            TimestampStore locationManager = ServiceLocator3.getLocationManager();

            putDeviceDetails( deviceInfo, event, json );
            putDeviceIdentifiers( deviceInfo, json );
            // The timestamp comes from the TimestampStore returned by ServiceLocator3, not from
            // the event.
            json.put( StorageKeys2.KEY_5, locationManager.getLastEventTimestamp() );

            return json;
        }
        catch ( JSONException e )
        {
            throw new SerializationException2( "VisitEvent server serialization has failed", e );
        }
    }

    private static void putDeviceIdentifiers( DeviceInfo3 deviceInfo, JSONObject json )
            throws JSONException
    {
        JSONObject deviceIdentifiers = new JSONObject();
        deviceIdentifiers.put( StorageKeys2.KEY_1, deviceInfo.getManufacturer() );
        deviceIdentifiers.put( StorageKeys2.KEY_4, deviceInfo.getAppVersion() );
        json.put( StorageKeys2.KEY_2, deviceIdentifiers );
    }

    private static void putDeviceDetails( DeviceInfo3 deviceInfo, Report event, JSONObject json )
            throws JSONException
    {
        JSONObject deviceDetails = new JSONObject();
        deviceDetails.put( KeyNames2.key17, deviceInfo.getPackageName() );
        deviceDetails.put( KeyNames2.key03, deviceInfo.getBatteryLevel() );
        deviceDetails.put( KeyNames2.key18, deviceInfo.getDeviceId() );
        deviceDetails.put( KeyNames2.key20, deviceInfo.getRooted() );
        deviceDetails.put( KeyNames2.key05, deviceInfo.getLocale() );
        deviceDetails.put( KeyNames2.key06, deviceInfo.getScreenDensity() );
        deviceDetails.put( KeyNames2.timezoneKey, deviceInfo.getTimezone() );
        deviceDetails.put( KeyNames2.key15, deviceInfo.getHardware() );
        // putOpt skips the entry when the duration is null, so an event without a duration carries
        // no duration field.
        deviceDetails.putOpt( StorageKeys2.KEY_6, event.getDuration() );

        json.put( StorageKeys2.KEY_3, deviceDetails );
    }

    private static void putEventArray( String name, JSONObject parentJson, RequestFactoryHolder deviceInfoProvider,
                                       Set<Report> events )
            throws JSONException, SerializationException2
    {
        JSONArray jsonArray = new JSONArray();
        for ( Report event : events )
        {
            // A SerializationException2 from any one event aborts the whole batch, and no partial
            // body is returned.
            jsonArray.put( serializeEvent( deviceInfoProvider, event ) );
        }
        parentJson.put( name, jsonArray );
    }
}
