package com.alvotia.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class ActivityCollector extends BaseController {

    private static final boolean logEnabled = true;
    private static final boolean debugEnabled = true;
    private final ConsentManager connectionChecker;
    private final StateChecker permissionChecker;
    private final TimestampStore client;
    private final EventStore locationProvider;
    public ScanConfig settings;
    private final PreferenceStore settingsStore;
    public Listener<LocationPair> locationSubscriber;
    public Listener<Placeholder> stateSubscriber;
    public Listener<ActivityTransitionEvent> activitySubscriber;
    public Listener<TriggerEvent> refreshSubscriber;
    public Listener<ScreenStateEvent> permissionSubscriber;
    private static final String TAG = LogTags.tagFor(ActivityCollector.class);

    private void scheduleRequests() {
        Set<Entry> defaultSet = new HashSet<>(settingsStore.getTypedSet(ConfigKeys.DEFAULT_REGIONS_KEY, ScanConfig.DEFAULT_REGIONS));
        Set<Entry> extendedSet = settingsStore.getTypedSet(ConfigKeys.EXTENDED_REGIONS_KEY, ScanConfig.EXTENDED_REGIONS);
        defaultSet.addAll(extendedSet);
        sendRequest(2, defaultSet);
    }

    private void refreshLocation() {
        if(canCollect()) {
            LocationPair trip = locationProvider.getTrip();
            if(trip != null) applyState(trip.getCurrent());
        } else {
            onRelease();
        }
    }

    private boolean hasPermission() {
        return permissionChecker.isAirplaneMode();
    }

    private boolean canCollect() {
        return settingsStore.getBoolean(ConfigKeys.COLLECTION_ENABLED, true) && connectionChecker.isCompleted() && hasPermission();
    }

    private ScanConfig loadSettings() {
        ScanConfig state = SessionState.fromReader(settingsStore);
        if(state == null) state  = new ScanConfig();
        return state;
    }

    @Override
    public void stop(){
        eventBus.unregisterHandler(LocationResultEvent.class, stateSubscriber);
        eventBus.unregisterHandler(LocationPair.class, locationSubscriber);
        eventBus.unregisterHandler(ActivityTransitionEvent.class, activitySubscriber);
        eventBus.unregisterHandler(TriggerEvent.class, refreshSubscriber);
        eventBus.unregisterHandler(ScreenStateEvent.class, permissionSubscriber);
        start3();
    }
    @Override
    public void unregisterListeners(){
        super.unregisterListeners();
        eventBus.registerHandler(LocationResultEvent.class, stateSubscriber);
        eventBus.registerHandler(LocationPair.class, locationSubscriber);
        eventBus.registerHandler(ActivityTransitionEvent.class, activitySubscriber);
        eventBus.registerHandler(TriggerEvent.class, refreshSubscriber);
        eventBus.registerHandler(ScreenStateEvent.class, permissionSubscriber);
    }
    @Override
    public void onStop(){
        if(!canCollect()) onRelease();
    }
    @Override
    public void onRelease(){
        scheduleRequests();
    }

    private ActivityCollector(Builder builder) {
        super(Builder.getConfig(builder));
        AppContext.setContext(Builder.getContext(builder));
        client = Builder.getClient(builder);
        connectionChecker = Builder.getConnectionChecker(builder);
        locationProvider = Builder.getLocationProvider(builder);
        permissionChecker = Builder.getPermissionChecker(builder);
        settingsStore = Builder.getSettingsStore(builder);
        settings      = loadSettings();

        locationSubscriber = new Listener<>(new AbstractEventHandler<LocationPair>(this) {
            @Override
            public void handle(LocationPair z){
                if(checkCanCollect(ActivityCollector.this)) applyStateTo(ActivityCollector.this, z.getCurrent());
            }
        });
        stateSubscriber = new Listener<>(new AbstractEventHandler<Placeholder>(this) {
            @Override
            public void handle(Placeholder lp_){
                applySettingsTo(ActivityCollector.this, ((LocationResultEvent) lp_).getValue());
            }
        });
        activitySubscriber = new Listener<>(new AbstractEventHandler<ActivityTransitionEvent>(this) {
            @Override
            public void handle(ActivityTransitionEvent sb_){
                if(checkCanCollect(ActivityCollector.this)) {
                    SignalItem uwk = new com.alvotia.core.SignalItem.Builder()
                        .setLabel("activity_transition")
                        .setLevel(sb_.getType())
                        .setTimestamp(ActivityCollector.getClient(ActivityCollector.this).getLastEventTimestamp())
                        .build();
                    publish(ActivityCollector.this, uwk);
                }
            }
        });
        refreshSubscriber = new Listener<>(new AbstractEventHandler<TriggerEvent>(this) {
            @Override
            public void handle(TriggerEvent sj_){
                requestRefresh(ActivityCollector.this);
            }
        });
        permissionSubscriber = new Listener<>(new AbstractEventHandler<ScreenStateEvent>(this) {
            @Override
            public void handle(ScreenStateEvent ly_){
                if(!checkCanCollect(ActivityCollector.this) || !ly_.getValue())    ActivityCollector.this.onRelease();
            }
        });
    }

    public static boolean checkCanCollect(ActivityCollector collect_){
        return collect_.canCollect();
    }
    public static TimestampStore getClient(ActivityCollector collector){
        return collector.client;
    }
    public static void publish(ActivityCollector collect_, Marker parcelable){
        collect_.dispatch(parcelable);
    }
    public static void applyStateTo(ActivityCollector collect_, MovementState state){
        collect_.applyState(state);
    }
    public static void requestRefresh(ActivityCollector collect_){
        collect_.refreshLocation();
    }
    public static void applySettingsTo(ActivityCollector collect_, ScanConfig sts){
        collect_.updateSettings(sts);
    }

    // Picks which region set gets the higher request type for the current movement state
    private void applyState(MovementState state) {
        if (settingsStore.getBoolean(ConfigKeys.STATE_REGIONS_ENABLED, true)) {
            if (state.isTransit() || state.isUnknown()) {
                sendRequest(2, settingsStore.getTypedSet(ConfigKeys.DEFAULT_REGIONS_KEY, ScanConfig.DEFAULT_REGIONS));
                sendRequest(1, settingsStore.getTypedSet(ConfigKeys.EXTENDED_REGIONS_KEY, ScanConfig.EXTENDED_REGIONS));
            } else if(state.isStationary()){
                sendRequest(2, settingsStore.getTypedSet(ConfigKeys.EXTENDED_REGIONS_KEY, ScanConfig.EXTENDED_REGIONS));
                sendRequest(1, settingsStore.getTypedSet(ConfigKeys.DEFAULT_REGIONS_KEY, ScanConfig.DEFAULT_REGIONS));
            }
        }
    }

    private void sendRequest(int type, Set<Entry> defaultSet){
        dispatch(
                new RequestBuilder(type)
                    .setEntries(defaultSet).setListener(activitySubscriber).build());
    }
    private void updateSettings(ScanConfig sts) {
        if(!settings.equals(sts)) {
            settings = sts;
            if(canCollect()) {
                LocationPair trip = locationProvider.getTrip();
                if(trip != null) applyState(trip.getCurrent());
            }else{
                onRelease();
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final EventDispatcher2 config;
        private TimestampStore client;
        private com.alvotia.core.ConsentManager connectionChecker;
        private EventStore locationProvider;
        private StateChecker permissionChecker;
        private PreferenceStore settingsStore;
        public Builder(Context context, EventDispatcher2 config){
            this.context = context;
            this.config = config;
        }
        public Builder setClient(TimestampStore client) {
            this.client = client;
            return this;
        }
        public ActivityCollector build() {
            return new ActivityCollector(this);
        }
        public Builder setConnectionChecker(ConsentManager connectionChecker) {
            this.connectionChecker = connectionChecker;
            return this;
        }
        public Builder setLocationProvider(EventStore locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }
        public Builder setPermissionChecker(StateChecker permissionChecker) {
            this.permissionChecker = permissionChecker;
            return this;
        }
        public Builder setSettingsStore(PreferenceStore settingsStore) {
            this.settingsStore = settingsStore;
            return this;
        }

        public static EventStore getLocationProvider(Builder param){
            return param.locationProvider;
        }
        public static ConsentManager getConnectionChecker(Builder param){
            return param.connectionChecker;
        }
        public static EventDispatcher2 getConfig(Builder param){
            return param.config;
        }
        public static TimestampStore getClient(Builder param){
            return param.client;
        }
        public static PreferenceStore getSettingsStore(Builder param){
            return param.settingsStore;
        }
        public static StateChecker getPermissionChecker(Builder param){
            return param.permissionChecker;
        }
        public static Context getContext(Builder param){
            return param.context;
        }

    }
}
