/*
 * Persists a map of Localization objects as JSON under one key in a shared-preferences store
 * opened by name. save writes only the map's values, and load rebuilds a map keyed by
 * EntryList.indexByKey. Any failure while writing or reading removes the stored key. The
 * constructor sets the global AppContext, which openDatabase then uses.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public class LocalizationsStatusStore
{
    private static final String TAG = LogTags.forClass( LocalizationsStatusStore.class );
    public static final String dbClassName = "com.alvotia.core.visits.client.storage.SendingStatusDb";
    public static final String statusKey = "localizations_sending_status";

    public LocalizationsStatusStore( Context context )
    {
        AppContext.setContext( context );
    }

    /**
     * An IllegalArgumentException from the first lookup leads to one identical retry; if that also
     * fails, the exception propagates to the caller.
     */
    private SharedPrefsStore.PrefsEditor openDatabase()
    {
        try
        {
            return SharedPrefsStore.getInstance( AppContext.getContext() ).get( dbClassName );
        }
        catch ( IllegalArgumentException e )
        {
            return SharedPrefsStore.getInstance( AppContext.getContext() ).get( dbClassName );
        }
    }

    public void save( HashMap<String, Localization> localizations )
    {
        if ( localizations == null )
        {
            return;
        }

        try
        {
            String jsonString = new EntryList( localizations.values() ).toJson().toString();
            openDatabase().putString( statusKey, jsonString ).commit();
        }
        catch ( SerializationException2 e )
        {
            openDatabase().remove3( statusKey ).commit();
        }
    }

    public HashMap<String, Localization> load()
    {
        HashMap<String, Localization> localizations = null;
        try
        {
            if ( openDatabase().getString( statusKey ) != null )
            {
                localizations =
                        new EntryList( new JSONObject( openDatabase().getString( statusKey ) ) ).indexByKey();
            }
        }
        catch ( Throwable t )
        {
            // Any error, including malformed JSON, deletes the entry and leaves the result null,
            // so later loads also return null until save runs again.
            openDatabase().remove3( statusKey ).commit();
        }

        return localizations;
    }

    public void clear()
    {
        openDatabase().remove3( statusKey ).commit();
    }
}
