package com.alvotia.core;

import android.content.Context;

import java.util.List;

public class SdkConfigBuilder {

    private Context context;
    private IdentityRecord settings;
    private SdkConfig environment;
    private Thread.UncaughtExceptionHandler exceptionHandler;
    private List<List<String>> allowedPaths;
    private EventStore.EventStoreListener callback;
    private Boolean enabled;

    public SdkConfigBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SdkConfigBuilder setSettings(IdentityRecord settings) {
        this.settings = settings;
        return this;
    }

    public SdkConfigBuilder setEnvironment(SdkConfig environment) {
        this.environment = environment;
        return this;
    }

    public SdkConfigBuilder setExceptionHandler(Thread.UncaughtExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
        return this;
    }

    public SdkConfigBuilder setAllowedPaths(List<List<String>> allowedPaths) {
        this.allowedPaths = allowedPaths;
        return this;
    }

    public SdkConfigBuilder setCallback(EventStore.EventStoreListener callback) {
        this.callback = callback;
        return this;
    }

    public SdkConfigBuilder setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AsyncDataStore build() {
        RefCountedDatabase database = new RefCountedDatabase(
                context,
                settings.getSecondValue(),
                null,
                settings.getCount(),
                exceptionHandler,
                enabled != null ? enabled : false);

        EventStore eventStore = new CursorJsonMapper.CursorJsonMapperBuilder()
                .setDatabase(database)
                .setMaxAge(environment.getMinStorageBytes())
                .setMaxCount(environment.getEventLimit())
                .setEventTypeGroups(environment.isCollectionEnabled() ? allowedPaths : null)
                .setListener(callback)
                .build();

        return new AsyncDataStore.Builder()
                .setStorage(eventStore)
                .setUncaughtExceptionHandler(exceptionHandler)
                .build();
    }
}
