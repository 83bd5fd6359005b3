package com.alvotia.core;

import android.content.Context;

public class DeviceStateEventStore implements BooleanSetting {

    public static final String DB_NAME = "com.alvotia.core.requirements.RequiredEventsDb";

    private static final String KEY_SENT_SUCCESSFULLY = "device_state_event_sent_successfully";

    public DeviceStateEventStore(Context context) {
        AppContext.setContext(context);
    }

    @Override
    public void set(boolean sentSuccessfully) {
        getDb().putBoolean(KEY_SENT_SUCCESSFULLY, sentSuccessfully).commit();
    }

    public SharedPrefsStore.PrefsEditor getDb() {
        SharedPrefsStore.PrefsEditor prefsEditor;
        try {
            prefsEditor = SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        } catch (IllegalArgumentException e) {
            prefsEditor = SharedPrefsStore.getInstance(AppContext.getContext()).get(DB_NAME);
        }
        return prefsEditor;
    }

    public void clearSentSuccessfully() {
        getDb().remove(KEY_SENT_SUCCESSFULLY).commit();
    }

    @Override
    public Boolean get() {
        Boolean sentSuccessfully = null;
        try {
            if (getDb().contains(KEY_SENT_SUCCESSFULLY)) {
                sentSuccessfully = getDb().getBoolean(KEY_SENT_SUCCESSFULLY);
            }
        } catch (IllegalArgumentException e) {
            getDb().remove(KEY_SENT_SUCCESSFULLY).commit();
        }
        return sentSuccessfully;
    }
}
