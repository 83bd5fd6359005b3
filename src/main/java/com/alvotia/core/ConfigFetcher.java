/*
 * Requests configuration from a GeoLookup client and hands the parsed result to a listener. The
 * Builder collects the context, client, error reporter, starting timestamp and settings, and the
 * constructor publishes the context globally. Each fetch sends the last known timestamp, and a
 * parsed response moves that timestamp forward to the response's start time, so the next fetch
 * asks relative to the latest one. Failures inside either callback are logged quietly and never
 * reach the caller.
 */
package com.alvotia.core;

import android.content.Context;

public class ConfigFetcher {
    public ResultListener listener;
    private final LogSink errorReporter;
    private final GeoLookup client;
    public static final String TAG = LogTags.tagFor(ConfigFetcher.class);
    /**
     * Timestamp sent with each request. It starts from the builder value and is replaced by each
     * successfully parsed response.
     */
    private long lastTimestamp;
    
    private final PreferenceStore settings;
    
    /**
     * Static accessor that the anonymous callback uses to store the new timestamp; it returns the
     * value it stored.
     */
    public static long setLastTimestamp(ConfigFetcher fetcher, long timestamp){
        fetcher.lastTimestamp = timestamp;
        return timestamp;
    }
    
    public void clearListener(){
        this.listener = null;
    }
    
    private ConfigFetcher(Builder builder){
        AppContext.setContext(builder.getContext(builder));
        this.client = builder.getClient(builder);
        this.errorReporter = builder.getErrorReporter(builder);
        this.lastTimestamp = builder.getTimestamp(builder);
        this.settings = builder.getSettings(builder);
    }
    
    public static LogSink getErrorReporter(ConfigFetcher fetcher){
        return fetcher.errorReporter;
    }
    
    public void setListener(ResultListener listener){
        this.listener = listener;
    }
    
    public void fetch(){
        // Encryption defaults to on when the setting is absent. The same flag shapes the request
        // and decides whether the response body is decrypted.
        final boolean encrypted = this.settings.getBoolean(StringConstants6.CONFIG_ENCRYPTION_ENABLED, true);
        this.client.submitRequest(Long.valueOf(this.lastTimestamp), encrypted, new Callback7<byte[]>(){
            @Override
            public void onSuccess(byte[] body){
                try{
                    // Without a listener or a body, the response is dropped and lastTimestamp
                    // stays unchanged.
                    if(ConfigFetcher.this.listener != null && body != null){
                        final byte[] raw = encrypted ? StringCipher.verifyAndDecrypt(body) : body;
                        final TimedPayload response = LocationJson.fromJsonString(new String(raw));
                        // The timestamp is updated before the listener runs, so a listener that
                        // throws still leaves the new value in place.
                        ConfigFetcher.setLastTimestamp(ConfigFetcher.this, response.getStartTime());
                        ConfigFetcher.this.listener.onResult(response);
                    }
                } catch(Throwable t){
                    // Decryption, parsing and listener failures all end here and are logged
                    // without rethrowing.
                    ConfigFetcher.getErrorReporter(ConfigFetcher.this)
                            .logErrorQuietly(ConfigFetcher.TAG, t, CoreConstants.ERROR_CATEGORY, false);
                }
            }
            
            @Override
            public void onError(ApiException exception){
                try{
                    // The listener is read once into a local, so a clearListener between the check
                    // and the call cannot leave a null to dereference.
                    final ResultListener listener = ConfigFetcher.this.listener;
                    if(listener != null){
                        listener.onError(exception);
                    }
                } catch(Throwable t){
                    ConfigFetcher.getErrorReporter(ConfigFetcher.this)
                            .logErrorQuietly(ConfigFetcher.TAG, t, CoreConstants.ERROR_CATEGORY, false);
                }
            }
        });
    }
    
    /**
     * Each setter returns the builder for chaining. Unset fields stay null or zero and pass to the
     * fetcher as they are.
     */
    public static class Builder {
        private LogSink errorReporter;
        private GeoLookup client;
        private Context context;
        private long timestamp;
        private PreferenceStore settings;
        
        public static PreferenceStore getSettings(Builder builder){
            return builder.settings;
        }
        
        public static long getTimestamp(Builder builder){
            return builder.timestamp;
        }
        
        public static Context getContext(Builder builder){
            return builder.context;
        }
        
        public static LogSink getErrorReporter(Builder builder){
            return builder.errorReporter;
        }
        
        public static GeoLookup getClient(Builder builder){
            return builder.client;
        }
        
        public Builder setContext(Context context){
            this.context = context;
            return this;
        }
        
        public Builder setClient(GeoLookup client){
            this.client = client;
            return this;
        }
        
        public Builder setErrorReporter(LogSink errorReporter){
            this.errorReporter = errorReporter;
            return this;
        }
        
        public Builder setTimestamp(long timestamp){
            this.timestamp = timestamp;
            return this;
        }
        
        public Builder setSettings(PreferenceStore settings){
            this.settings = settings;
            return this;
        }
        
        public ConfigFetcher build(){
            return new ConfigFetcher(this);
        }
    }
}
