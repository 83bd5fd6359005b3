package com.ixtelin.androidsdk.core.pluginmanager;

import android.content.Context;
import android.util.Pair;

import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A module of the SDK that PluginLoader creates by name: initialized with its part of the SDK
 * config, then started and stopped with the sessions.
 */
public abstract class IxtelinPlugin {

    public abstract boolean initialize(Context context, JSONObject configuration) throws JSONException;

    /**
     * Initialization without a config; a plugin that supports it overrides this.
     */
    public boolean initialize(Context context) {
        return false;
    }

    public abstract boolean start(Context context);

    public abstract boolean stop();

    public abstract ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context context, String dbName);
}
