/*
 * A process-wide singleton that decides once between the global scope and the EMPTY_VALUE scope,
 * and builds the matching SignalParams. init first reads a stored region label from the infra
 * preferences. If there is none, it inspects the stored configs in the legacy and core preference
 * files and, when both exist, the start times of their remote configs, then persists the chosen
 * scope. A read-write lock guards the fields: init holds the write lock, and isGlobal, getConfig
 * and getFallbackScope hold the read lock.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RegionConfigStore {
    public static final String PREFS_NAME = "com.alvotia.prefs";
    public static final String INFRA_PREFS_NAME = "com.alvotia.infra.prefs";
    public static final String SDK_PREFS_NAME = "SDK_SHARED_PREFERENCES";
    public static final String LEGACY_STORAGE_CLASS = "com.inlocomedia.android.common.config.remote.RemoteConfigStorage";
    public static final String CORE_STORAGE_CLASS = "com.alvotia.core.config.remote.RemoteConfigStorage";
    public static final String EMPTY_KEY = "";
    public static final String EMPTY_VALUE = "";
    public static final String REGION_LABEL_KEY = "region.label";
    public static final String REMOTE_CONFIG_KEY = "remote_config";
    public static final String DEFAULT_SCOPE = "";
    public static final String GLOBAL_SCOPE = "global";
    
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    public String regionScope = null;
    private String fallbackScope = null;
    public SignalParams config = SignalParams.createDefault();
    
    private static final AtomicReference<RegionConfigStore> INSTANCE = new AtomicReference();
    
    private RegionConfigStore(){}
    
    public static RegionConfigStore getInstance(){
        RegionConfigStore ic = INSTANCE.get();
        if(ic == null){
            // If threads race here, only the first compareAndSet stores its object. Every caller
            // then reads that one, and the other new objects are discarded.
            INSTANCE.compareAndSet(null,new RegionConfigStore());
            ic = INSTANCE.get();
        }
        return ic;
    }
    
    /**
     * Puts scope, fallback and config back to their defaults, so the next init recomputes them
     * from stored preferences.
     */
    public static void reset(){
        RegionConfigStore ic = RegionConfigStore.getInstance();
        ic.regionScope = null;
        ic.fallbackScope = null;
        ic.config = SignalParams.createDefault();
    }
    
    /**
     * A scope that has not been initialized yet counts as global.
     */
    public boolean isGlobal(){
        try{
            this.lock.readLock().lock();
            return this.regionScope == null || this.regionScope.equals(GLOBAL_SCOPE);
        } finally {
            this.lock.readLock().unlock();
        }
    }
    
    public SignalParams getConfig(){
        try{
            this.lock.readLock().lock();
            return this.config;
        } finally {
            this.lock.readLock().unlock();
        }
    }
    
    public String getFallbackScope(){
        try{
            this.lock.readLock().lock();
            return this.fallbackScope;
        } finally {
            this.lock.readLock().unlock();
        }
    }
    
    public void init(Context ctx){
        try{
            this.lock.writeLock().lock();
            // A scope already set means init has run since startup or the last reset, so later
            // calls change nothing.
            if(this.regionScope != null){
                return;
            }
            
            final SharedPrefsStore infraPrefs = new SharedPrefsStore(ctx, INFRA_PREFS_NAME);
            String region = this.openPrefs(infraPrefs, EMPTY_KEY).getString(REGION_LABEL_KEY);
            // A label persisted by an earlier run wins and leaves config at its default.
            if(region != null){
                this.regionScope = region;
                return;
            }
            
            // No stored region yet: derive it from whichever stored config exists or is newer
            final SharedPrefsStore legacyPrefs = new SharedPrefsStore(ctx, SDK_PREFS_NAME);
            String legacyConfig = this.openPrefs(legacyPrefs, EMPTY_KEY).getString(ConfigKeys.STORED_CONFIG);
            final SharedPrefsStore corePrefs = new SharedPrefsStore(ctx, PREFS_NAME);
            String coreConfig = this.openPrefs(corePrefs, EMPTY_KEY).getString(ConfigKeys.STORED_CONFIG);
            
            // Only the legacy config exists, so the EMPTY_VALUE scope is chosen with the config
            // disabled.
            if(legacyConfig != null && coreConfig == null){
                this.saveRegionScope(infraPrefs, EMPTY_VALUE);
                this.config = SignalParams.builder().withLabel(legacyConfig).withEnabled(Boolean.FALSE).build();
                return;
            }
            // Only the core config exists, so the scope is global and enabled, with the core
            // config carried as the token.
            if(legacyConfig == null && coreConfig != null){
                this.saveRegionScope(infraPrefs, GLOBAL_SCOPE);
                this.config = SignalParams.builder().withToken(coreConfig).withEnabled(Boolean.TRUE).build();
                return;
            }
            // Nothing is stored at all, so the scope is global and enabled with default
            // parameters.
            if(legacyConfig == null && coreConfig == null){
                this.saveRegionScope(infraPrefs, GLOBAL_SCOPE);
                this.config = SignalParams.builder().withEnabled(Boolean.TRUE).build();
                return;
            }
            
            // Both configs exist, so their remote_config start times decide. Either time may be
            // null when its config is missing or unparsable.
            final Long ts1 = this.readVersion(legacyPrefs, LEGACY_STORAGE_CLASS);
            final Long ts2 = this.readVersion(corePrefs, CORE_STORAGE_CLASS);
            
            if(ts1 != null && ts2 != null){
                // Only a strictly newer legacy time wins. For example, legacy 200 against core 100
                // selects EMPTY_VALUE with fallback global, while equal times fall through to the
                // global branch.
                if(ts1.longValue() > ts2.longValue()){
                    this.saveRegionScope(infraPrefs, EMPTY_VALUE);
                    this.config = SignalParams.builder()
                        .withToken(coreConfig)
                        .withTimestamp(ts2)
                        .withLabel(legacyConfig)
                        .withExpiry(ts1)
                        .withEnabled(Boolean.FALSE)
                        .build();
                    this.fallbackScope = GLOBAL_SCOPE;
                    return;
                }
                this.saveRegionScope(infraPrefs, GLOBAL_SCOPE);
                this.config = SignalParams.builder()
                    .withToken(coreConfig)
                    .withTimestamp(ts2)
                    .withLabel(legacyConfig)
                    .withExpiry(ts1)
                    .withEnabled(Boolean.TRUE)
                    .build();
                this.fallbackScope = EMPTY_VALUE;
                return;
            }
            // Only the legacy time is readable, so the case is treated like a newer legacy config,
            // with fallback global.
            if(ts1 != null){
                this.saveRegionScope(infraPrefs, EMPTY_VALUE);
                this.config = SignalParams.builder()
                    .withToken(coreConfig)
                    .withLabel(legacyConfig)
                    .withExpiry(ts1)
                    .withEnabled(Boolean.FALSE)
                    .build();
                this.fallbackScope = GLOBAL_SCOPE;
                return;
            }
            
            // The remaining cases (only the core time readable, or neither) select global; ts2 may
            // be null here.
            this.saveRegionScope(infraPrefs, GLOBAL_SCOPE);
            this.config = SignalParams.builder()
                .withToken(coreConfig)
                .withTimestamp(ts2)
                .withLabel(legacyConfig)
                .withEnabled(Boolean.TRUE)
                .build();
            this.fallbackScope = EMPTY_VALUE;
        } finally {
            this.lock.writeLock().unlock();
        }
    }
    
    /**
     * Returns the start time of the JSON stored under remote_config in the named preference
     * section. It returns null when that JSON is absent or fails to parse.
     */
    private Long readVersion(SharedPrefsStore holder, String className){
        final String storedJson = holder.get(className).getString(REMOTE_CONFIG_KEY);
        if(storedJson != null){
            try{
                return LocationJson.fromJsonString(storedJson).getStartTime();
            } catch(SerializationException2 e){
                return null;
            }
        }
        return null;
    }
    
    /**
     * Retries the identical lookup once after an IllegalArgumentException. A second failure
     * propagates.
     */
    private SharedPrefsStore.PrefsEditor openPrefs(SharedPrefsStore holder, String className){
        try{
            return holder.get(className);
        } catch(IllegalArgumentException e){
            return holder.get(className);
        }
    }
    
    /**
     * The label is committed before the field is set, so later runs take the stored-label path in
     * init and get the same scope.
     */
    private void saveRegionScope(SharedPrefsStore holder, String value){
        this.openPrefs(holder, EMPTY_KEY).putString(REGION_LABEL_KEY, value).commit();
        this.regionScope = value;
    }
}
