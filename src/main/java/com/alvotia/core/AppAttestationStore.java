/*
 * Keeps one optional attestation timestamp in a named preference store. The constructor records
 * the context that every later openDb call reads, so an instance must be built before any save,
 * load or clear call.
 */
package com.alvotia.core;

import android.content.Context;

public class AppAttestationStore {
    public static final String APP_ATTESTATION_DB = "com.alvotia.core.appattestation.AppAttestationDb";
    
    private static final String TIMESTAMP_KEY = "last_attestation_timestamp";
    
    public AppAttestationStore(Context ctx){
        AppContext.setContext(ctx);
    }
    
    /**
     * Opens the store by name. An IllegalArgumentException leads to one more identical lookup, and
     * a second failure propagates.
     */
    private SharedPrefsStore.PrefsEditor openDb(){
        try{
            return SharedPrefsStore.getInstance(AppContext.getContext())
                .get(APP_ATTESTATION_DB);
        } catch(IllegalArgumentException e){
            return SharedPrefsStore.getInstance(AppContext.getContext())
                .get(APP_ATTESTATION_DB);
        }
    }
    
    public void saveTimestamp(Long timestamp){
        if(timestamp != null){
            this.openDb().putLong(TIMESTAMP_KEY, timestamp.longValue()).commit();
        }
    }
    
    public Long loadTimestamp(){
        try{
            return this.openDb().contains(TIMESTAMP_KEY)
                ? this.openDb().getLong(TIMESTAMP_KEY)
                : null;
        } catch(IllegalArgumentException e){
            // A stored value that cannot be read as a long is removed, so the next load reports no
            // timestamp instead of failing again.
            this.openDb().remove3(TIMESTAMP_KEY).commit();
            return null;
        }
    }
    
    public void clearTimestamp(){
        this.openDb().remove3(TIMESTAMP_KEY).commit();
    }
}
