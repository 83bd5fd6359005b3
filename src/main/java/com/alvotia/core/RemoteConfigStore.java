package com.alvotia.core;

public class RemoteConfigStore {

    private static final String CONFIG_KEY = "remote_config";

    private SharedPrefsStore.PrefsEditor getStorage() {
        return SharedPrefsStore.getInstance(AppContext.getContext()).get(SdkClassNames.RemoteConfigStorageNames.getRemoteConfigStorageClassName());
    }

    public void save(TimedPayload remoteConfig) {
        try {
            getStorage().putString(CONFIG_KEY, LocationJson.toJsonString(remoteConfig)).commit();
        } catch (SerializationException2 e) {
            getStorage().remove3(CONFIG_KEY).commit();
        }
    }

    public TimedPayload load() {
        TimedPayload result = null;
        try {
            String remoteConfigJsonString = getStorage().getString(CONFIG_KEY);
            if (remoteConfigJsonString != null) {
                result = LocationJson.fromJsonString(remoteConfigJsonString);
            }
        } catch (SerializationException2 e) {
            getStorage().remove3(CONFIG_KEY).commit();
        }
        return result;
    }

    public void clear() {
        getStorage().remove3(CONFIG_KEY).commit();
    }
}
