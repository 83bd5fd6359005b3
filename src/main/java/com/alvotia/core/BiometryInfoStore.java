/*
 * Persists a single VersionStamp as JSON under one key in a SharedPrefsStore editor named by
 * dbClassName, converting through SampleRecord in both directions. A value that cannot be
 * serialised or parsed is removed instead of being left in place, so a later load returns null
 * rather than failing again.
 */
package com.alvotia.core;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BiometryInfoStore {

    public static final String dbClassName = "com.alvotia.core.core.device.biometry.BiometryInfoDb";
    private static final String currentInfoKey = "curr_bm_info";

    private static final String logTag = LogTags.forClass(BiometryInfoStore.class);

    public BiometryInfoStore(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Fetches the editor anew on each call. The catch repeats the same lookup once, and a second
     * IllegalArgumentException propagates to the caller.
     */
    private SharedPrefsStore.PrefsEditor database() {
        try {
            return SharedPrefsStore
                    .getInstance(AppContext.getContext())
                    .get(BiometryInfoStore.dbClassName);
        } catch (IllegalArgumentException e) {
            return SharedPrefsStore
                    .getInstance(AppContext.getContext())
                    .get(BiometryInfoStore.dbClassName);
        }
    }

    /**
     * On a serialisation failure the previously stored value is removed, so a save either replaces
     * the stored value or clears it.
     */
    public void saveInfo(VersionStamp info) {
        try {
            SampleRecord model = new SampleRecord(info);
            database().putString(currentInfoKey, model.toJson().toString()).commit();
        } catch (SerializationException2 ex) {
            database().remove3(currentInfoKey).commit();
        }
    }

    /**
     * Returns null both when nothing is stored and after an unreadable value has been deleted.
     */
    public VersionStamp loadInfo() {
        try {
            final String value = database().getString(currentInfoKey);
            return (value != null) ? new SampleRecord(new JSONObject(value)).toRecord() : null;
        } catch (SerializationException2 | JSONException ex) {
            database().remove3(currentInfoKey).commit();
        }
        return null;
    }

    public void clearInfo() {
        database().remove3(currentInfoKey).commit();
    }
}
